/*
 * Stores an EkoLocalFlag in a Room column as JSON text through the shared EkoGson instance, and
 * parses that text back into the same class on read.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.EkoLocalFlag;

/**
 * Converter to serialising POJO object to json and vice versa
 */
public class EkoLocalFlagTypeConverter {

  @TypeConverter
  public String ekoLocalFlagToString(EkoLocalFlag flag) {
    return EkoGson.get().toJson(flag);
  }

  @TypeConverter
  public EkoLocalFlag stringToEkoLocalFlag(String flagString) {
    return EkoGson.get().fromJson(flagString, EkoLocalFlag.class);
  }
}
