/*
 * Carries a list of images, each wrapping a Media, as one Parcelable block.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import it.renrodex.myferrari.model.utils.Media
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultipleImagesBlock(
        val type: String,
        val images: List<ImageMedia>
) : Parcelable {
    /**
     * Parcelable so that each element of the images list can be written into the block's parcel.
     */
    @Parcelize
    data class ImageMedia(val media: Media) : Parcelable
}
