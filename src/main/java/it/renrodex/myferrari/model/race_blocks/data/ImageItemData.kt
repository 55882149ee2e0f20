/*
 * Wraps one image from a multi-image block as a parcelable item with a random id unless one is
 * given, and always reports it as not a video.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable

import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.race_blocks.MultipleImagesBlock

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageItemData(
    val image: MultipleImagesBlock.ImageMedia,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    val isVideo: Boolean
        get() = false

    val imageURL: String
        get() {
            // Uses the landscape-big id, else the portrait-medium id, else an empty id.
            return NetworkAsset.imageUrlForId(
                image.media.landscapeBig?.id ?: image.media.portraitMedium?.id ?: ""
            )
        }

}
