/*
 * Lets Room keep an EkoCategoryIds value in one text column by writing it as JSON with the shared
 * EkoGson instance and parsing it back on read.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.EkoCategoryIds;

/**
 * Converter to serialising POJO object to json and vice versa
 */
public class EkoCategoriesTypeConverter {

  @TypeConverter
  public String ekoCategoriesToString(EkoCategoryIds categories) {
    return EkoGson.get()
        .toJson(categories);
  }

  /**
   * Expects text written by ekoCategoriesToString.
   */
  @TypeConverter
  public EkoCategoryIds stringToEkoCategories(String categoryString) {
    return EkoGson.get()
        .fromJson(categoryString, EkoCategoryIds.class);
  }
}
