/*
 * Holds one shared Gson with DateTime and Uri adapters, and uses it to merge two objects of the
 * same type through their JSON trees.
 */
package com.elvivik.socialcloud.sdk.socket.util

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.DateTime
import timber.log.Timber

object EkoGson {

    private val GSON: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
        .registerTypeAdapter(Uri::class.java, UriTypeConverter())
        .create()

    @JvmStatic
    fun get(): Gson = GSON

    private fun <T> toJsonObject(obj: T): JsonObject {
        val element = GSON.toJsonTree(obj)
        // A value that does not serialize to a JSON object, such as null or a primitive, becomes
        // an empty object so the merge still has keys.
        return if (element is JsonObject) element else JsonObject()
    }

    fun <T> merge(source: T, patch: T, classOfT: Class<T>?): T {
        try {
            val sourceJson = toJsonObject(source)
            val patchJson = toJsonObject(patch)
            Timber.d("merge: ${sourceJson.javaClass.name} sourceJson: $sourceJson")
            Timber.d("merge: ${patchJson.javaClass.name} patchJson: $patchJson")
            // Shallow merge: each top-level patch key replaces the whole source value, so
            // {a:1,b:2} patched by {b:3} gives {a:1,b:3}.
            patchJson.entrySet().forEach { (key, value) -> sourceJson.add(key, value) }
            Timber.d("merge: ${JsonObject::class.java.name} resultJson: $sourceJson")
            return GSON.fromJson(sourceJson, classOfT)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return source
    }
}
