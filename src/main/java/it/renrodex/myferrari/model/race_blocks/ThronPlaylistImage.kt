/*
 * Parcelable image data that resolves a display URL from its thumbnail list or its default
 * thumbnail.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThronPlaylistImage(
    val contentType: String?,
    val deliveryInfoMinimal: Info
): Parcelable {
    @Parcelize
    data class Info(
        val defaultThumbUrl: String,
        val thumbsUrl: List<String>
    ): Parcelable {
        /**
         * Nine or more thumbs pick index 8; eight or fewer, including none, fall back to the
         * default.
         */
        val imageUrl get() = if (thumbsUrl.size > 8) thumbsUrl[8] else defaultThumbUrl
    }

    fun getImageUrl() = deliveryInfoMinimal.imageUrl
    fun getImageDefaultUrl() = deliveryInfoMinimal.defaultThumbUrl
}
