/*
 * Parcelable pair of news images that default to null, while NULL sets both to ImageData.NULL
 * instead.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsThumb(
    val landscape: ImageData? = null,
    val portrait: ImageData? = null,
) : Parcelable {

    companion object {
        val NULL = NewsThumb(ImageData.NULL, ImageData.NULL)
    }
}
