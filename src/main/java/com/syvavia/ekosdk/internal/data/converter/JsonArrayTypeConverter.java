/*
 * Saves a JsonArray as JSON text for Room and parses it back on read.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.google.common.base.Strings;
import com.google.gson.JsonArray;

/**
 * Converter to serialising POJO object to json and vice versa
 */
public class JsonArrayTypeConverter {

  @TypeConverter
  public String jsonObjectToString(JsonArray jsonArray) {
    // A null array is stored as SQL NULL and is never handed to the serializer.
    if (jsonArray == null) {
      return null;
    }
    return EkoGson.get().toJson(jsonArray);
  }

  @TypeConverter
  public JsonArray stringToJsonObject(String jsonArrayString) {
    // Null or zero-length text comes back as a new empty JsonArray, so a NULL column reads as an
    // empty array instead of null.
    if (Strings.isNullOrEmpty(jsonArrayString)) {
      return new JsonArray();
    }
    return EkoGson.get().fromJson(jsonArrayString, JsonArray.class);
  }
}
