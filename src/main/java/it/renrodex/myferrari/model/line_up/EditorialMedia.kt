/*
 * A lineup content block pairing text with one thumbnail media item, wrapped in MediaContent, plus
 * an optional emissions focus section.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import it.renrodex.myferrari.model.utils.LineupThumb

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorialMedia(
    val title: String?,
    val slug: String,
    val text: String,
    val mediaContent: MediaContent,
    val focusOn: EmissionsFocusOn?
) : Block() {
    @Parcelize
    data class MediaContent(
        val media: LineupThumb
    ): Parcelable
}
