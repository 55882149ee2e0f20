/*
 * Groups image entries, each wrapping one Media object, under a type string.
 */
package app.model2

import app.model.Media

data class MultipleImagesBlock(
    val type: String,
    val images: List<ImageMedia>
) {
    data class ImageMedia(
        val media: Media
    )
}
