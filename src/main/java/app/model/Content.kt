/*
 * Holds editorial blocks as raw JSON objects. type reads a block's "type" field and matches it to
 * an EditorialMediaType. element then uses that match to deserialize the block with Gson into the
 * matching ContentBlock class.
 */
package app.model

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Blocks stay as JsonObject values; element turns one into a typed block only on request.
 */
data class Content(
    val blocks: List<JsonObject>,
): java.io.Serializable
{
    // Returns null whenever type(i) finds no match. Otherwise it creates a new Gson instance on
    // each call and maps the block into the class chosen for its type.
    fun element(i: Int): ContentBlock? {
        val type = type(i) ?: return null
        // This is reached only after type(i) found a block at i, so i lies within blocks here.
        val el = blocks[i]
        return when(type){
            EditorialMediaType.CoverPlayer -> Gson().fromJson(el, CoverPlayer::class.java)
            EditorialMediaType.Intro -> Gson().fromJson(el, Intro::class.java)
            EditorialMediaType.FullVideo -> Gson().fromJson(el, FullVideo::class.java)
            EditorialMediaType.FullImage -> Gson().fromJson(el, FullImage::class.java)
            EditorialMediaType.EditorialGroups -> Gson().fromJson(el, ArticleSection::class.java)
            EditorialMediaType.EditorialMedia -> Gson().fromJson(el, EditorialMedia::class.java)
            EditorialMediaType.EditorialData -> Gson().fromJson(el, EditorialData::class.java)
        }
    }

    // An index past the end (for example i == blocks.size) or a missing "type" field gives null.
    // Otherwise this returns the first enum value whose type equals the field, ignoring case.
    fun type(i: Int): EditorialMediaType?{
        val el = blocks.getOrNull(i)
        val type = el?.get("type")?.asString
        return EditorialMediaType.values().firstOrNull {it.type.equals(type, true)}
    }
}
