/*
 * Immutable editorial block wrapping one Media item under an optional title.
 */
package app.model2

import app.model.Media

data class EditorialMediaBlock(
    val title: String?,
    val mediaContent: MediaContent
) {
    data class MediaContent(
        val media: Media
    )
}
