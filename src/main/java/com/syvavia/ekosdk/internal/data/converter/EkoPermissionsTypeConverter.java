/*
 * Lets Room keep an AmityPermissions value in one text column. The value is written as JSON by
 * EkoGson and parsed back into AmityPermissions when the row is read.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;

/**
 * Converter to serialising POJO object to json and vice versa
 */
public class EkoPermissionsTypeConverter {

  @TypeConverter
  public String ekoPermissionsToString(AmityPermissions permissions) {
    return EkoGson.get()
        .toJson(permissions);
  }

  /**
   * Expects text produced by ekoPermissionsToString.
   */
  @TypeConverter
  public AmityPermissions stringToEkoPermissions(String permissionString) {
    return EkoGson.get()
        .fromJson(permissionString, AmityPermissions.class);
  }
}
