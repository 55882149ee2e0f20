/*
 * Parcelable image reference in which the id, title and alt text are all optional.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageData(
    val id: String? = null,
    val title: String? = null,
    val alt: String? = null,
) : Parcelable {
    companion object {
        /**
         * Shared instance with every field null.
         */
        val NULL = ImageData(null, null, null)
    }
}
