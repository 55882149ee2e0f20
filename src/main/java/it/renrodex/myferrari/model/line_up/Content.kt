/*
 * Holds a line-up's raw JSON blocks and decodes them by position on request. The companion
 * Parceler writes the whole list as one JSON string and parses it back with provideGson. A caller
 * resolves a position to a BlockType first, then element turns the same JsonObject into the
 * matching Block subclass.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.core.json.JsonModule.provideGson
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val blocks: List<JsonObject>,
) : Parcelable {
    // Blocks are parcelled as a JSON string
    companion object : Parceler<Content> {
        /**
         * The TypeToken keeps the List<JsonObject> generic type, which a plain List class would
         * lose to erasure.
         */
        override fun create(parcel: Parcel): Content {
            val gson: Gson = provideGson()
            val type = object : TypeToken<List<JsonObject>>() {}.type
            val list: List<JsonObject> = gson.fromJson(parcel.readString(), type)
            return Content(list)
        }

        override fun Content.write(parcel: Parcel, flags: Int) {
            parcel.writeString(provideGson().toJson(blocks))
        }
    }

    /**
     * Returns null for an out-of-range position, a missing "type" field or an unknown value. For
     * example, "intro" still gives Intro.
     */
    fun type(
        position: Int,
    ) = BlockType.values().firstOrNull { type ->
        type.type.equals(blocks.getOrNull(position)?.get("type")?.asString, true)
    }

    /**
     * blocks[position] cannot go out of range here, since a matched type implies the index exists.
     */
    fun element(
        position: Int,
    ): Block? = when (type(position = position)) {
        BlockType.CoverPlayer -> provideGson().fromJson(
            blocks[position],
            CoverPlayer::class.java
        )
        BlockType.Intro -> provideGson().fromJson(
            blocks[position],
            Intro::class.java
        )
        BlockType.FullVideo -> provideGson().fromJson(
            blocks[position],
            FullVideo::class.java
        )
        BlockType.FullImage -> provideGson().fromJson(
            blocks[position],
            FullImage::class.java
        )
        BlockType.EditorialGroups -> provideGson().fromJson(
            blocks[position],
            EditorialGroups::class.java
        )
        BlockType.EditorialMedia -> provideGson().fromJson(
            blocks[position],
            EditorialMedia::class.java
        )
        BlockType.EditorialData -> provideGson().fromJson(
            blocks[position],
            EditorialData::class.java
        )
        else -> null
    }
}
