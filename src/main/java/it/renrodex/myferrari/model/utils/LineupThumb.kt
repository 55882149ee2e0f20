/*
 * Parcelable pair of lineup images; NULL is a placeholder whose two fields are ImageData.NULL
 * rather than null.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LineupThumb(
    val landscapeBig: ImageData,
    val portraitMedium: ImageData,
) : Parcelable {
    companion object {
        val NULL = LineupThumb(ImageData.NULL, ImageData.NULL)
    }
}
