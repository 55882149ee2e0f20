/*
 * Lets Room keep AmityTags as one JSON text column, using EkoGson in both directions.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;

/**
 * Converter to serialising POJO object to json and vice versa
 */
public class EkoTagsTypeConverter {

  @TypeConverter
  public String ekoTagsToString(AmityTags tags) {
    return EkoGson.get()
        .toJson(tags);
  }

  /**
   * The channel paging DAO calls this for the tags column and passes null when that column is SQL
   * NULL.
   */
  @TypeConverter
  public AmityTags stringToEkoTags(String tagsString) {
    return EkoGson.get()
        .fromJson(tagsString, AmityTags.class);
  }
}
