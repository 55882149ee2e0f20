/*
 * Saves a JsonObject as JSON text for Room and parses it back on read.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.google.common.base.Strings;
import com.google.gson.JsonObject;

/**
 * Converter to serialising POJO object to json and vice versa
 */
public class JsonObjectTypeConverter {

  @TypeConverter
  public String jsonObjectToString(JsonObject jsonObject) {
    // A null object is stored as SQL NULL and is never handed to the serializer.
    if (jsonObject == null) {
      return null;
    }
    return EkoGson.get().toJson(jsonObject);
  }

  @TypeConverter
  public JsonObject stringToJsonObject(String jsonObjectString) {
    // Null or zero-length text comes back as a new empty JsonObject; the channel DAO relies on
    // this for its metadata column.
    if (Strings.isNullOrEmpty(jsonObjectString)) {
      return new JsonObject();
    }
    return EkoGson.get().fromJson(jsonObjectString, JsonObject.class);
  }
}
