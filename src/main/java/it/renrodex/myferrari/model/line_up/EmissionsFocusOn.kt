/*
 * A titled emissions section that lists items with optional text and media, plus a helper that
 * turns an item's thumbnail into an image URL through NetworkAsset.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.utils.LineupThumb

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmissionsFocusOn(
    val title: String,
    val items: List<Item>
) : Parcelable {
    @Parcelize
    data class Item(
        val title: String?,
        val media: LineupThumb?,
        val text: String?
    ) : Parcelable

    // Prefers the portrait image, falling back to the landscape one
    fun imageUrl(item: Item) =
        item.media?.let { media ->
            if (media.portraitMedium.id.isNullOrEmpty()) NetworkAsset.imageUrlForId(
                media.landscapeBig.id ?: ""
            )
            else NetworkAsset.imageUrlForId(
                media.portraitMedium.id
            )
        }


}
