package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.EkoFlag;

/**
 * Converter to serialising POJO object to json and vice versa
 */
public class EkoFlagTypeConverter {

  @TypeConverter
  public String ekoFlagToString(EkoFlag flag) {
    return EkoGson.get().toJson(flag);
  }

  /**
   * A null column or the stored text null both read back as a null flag.
   */
  @TypeConverter
  public EkoFlag stringToEkoFlag(String flagString) {
    return EkoGson.get().fromJson(flagString, EkoFlag.class);
  }
}
