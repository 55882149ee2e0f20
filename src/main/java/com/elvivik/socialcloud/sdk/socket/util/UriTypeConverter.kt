/*
 * Lets Gson read and write android Uri values as plain JSON strings.
 */
package com.elvivik.socialcloud.sdk.socket.util

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriTypeConverter : JsonDeserializer<Uri>, JsonSerializer<Uri> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Uri {
        // Null or any non-primitive element, such as an object, yields Uri.EMPTY rather than an
        // error.
        return json?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.asString?.let { uriString ->
            Uri.parse(uriString)
        } ?: Uri.EMPTY
    }

    override fun serialize(src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null Uri is written as JSON null.
        return src?.let { JsonPrimitive(it.toString()) } ?: JsonNull.INSTANCE
    }
}
