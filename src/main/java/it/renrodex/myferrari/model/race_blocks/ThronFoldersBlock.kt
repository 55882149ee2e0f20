/*
 * Holds a media block read from JSON, where Gson maps the "type" key onto rawType. Its items come
 * split into video and photo lists of ThronItem, and each item carries its links in ItemContent.
 * Every class is Parcelable, so the whole block can travel between Android components. An item's
 * enum type is worked out from rawType on each read and is not stored.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ThronFoldersBlock(
    val type: String,
    val title: String?,
    val items: ThronItems
):Parcelable {

    @Parcelize
    enum class ItemType(val value: String): Parcelable {
        Video("video"),
        Photo("image")
    }

    @Parcelize
    data class ThronItem(
        val id: String,
        @SerializedName("type")
        val rawType: String,
        val name: String?,
        val description: String?,
        val excerpt: String?,
        val content: ItemContent
    ): Parcelable {
        // Unknown raw types fall back to Photo
        val type: ItemType
            get() {
                return try {
                    // first throws when no value matches, so "video" gives Video but "audio"
                    // reaches the catch.
                    ItemType.values().first { it.value == rawType }
                } catch (e: Exception) {
                    ItemType.Photo
                }
            }
    }

    @Parcelize
    data class ItemContent(
        val thumb: String,
        val url: String,
        val download: String,
        val stream: String?,
        val aspectRatio: String?
    ): Parcelable

    @Parcelize
    data class ThronItems(
        var videos: List<ThronItem>,
        var photos: List<ThronItem>
    ): Parcelable
}
