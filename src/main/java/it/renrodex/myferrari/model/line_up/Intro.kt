/*
 * Parcelable intro block with title, text and media, exposing one image URL for its media.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.utils.LineupThumb

import kotlinx.parcelize.Parcelize

@Parcelize
data class Intro(
    val title: String,
    val slug: String,
    val text: String,
    val media: LineupThumb
) : Block(), Parcelable {
    // Prefers the portrait image, falls back to the landscape one
    val imageUrl: String
        get() {
            // An empty or null portrait id selects the landscape id, and a null landscape id
            // becomes an empty string.
            val id =
                if (media.portraitMedium.id.isNullOrEmpty()) media.landscapeBig.id ?: "" else media.portraitMedium.id
            return NetworkAsset.imageUrlForId(id)
        }
}
