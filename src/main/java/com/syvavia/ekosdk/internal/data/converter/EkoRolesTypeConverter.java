/*
 * Lets Room keep an AmityRoles value as one JSON text column, serialised and parsed with the
 * shared EkoGson instance.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;

/**
 * Converter to serialising POJO object to json and vice versa
 */
public class EkoRolesTypeConverter {

  @TypeConverter
  public String ekoRolesToString(AmityRoles roles) {
    return EkoGson.get()
        .toJson(roles);
  }

  /**
   * Expects text written by ekoRolesToString.
   */
  @TypeConverter
  public AmityRoles stringToEkoRoles(String roleString) {
    return EkoGson.get()
        .fromJson(roleString, AmityRoles.class);
  }
}
