/*
 * Lets Room store a List<String> as one JSON array text column and parse it back into a list.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converter to convert string list to string
 */
public class StringListConverter {

  @TypeConverter
  public String stringListToString(List<String> list) {
    return EkoGson.get().toJson(list);
  }

  @TypeConverter
  public List<String> stringToStringList(String listString) {
    // A TypeToken subclass keeps the String element type, which a plain List.class literal would
    // lose to erasure.
    Type stringListType = new TypeToken<List<String>>() {
    }.getType();
    return EkoGson.get().fromJson(listString, stringListType);
  }
}
