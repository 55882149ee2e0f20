/*
 * Parcelable image reference with nullable id, title and alt; NULL is the instance with all three
 * null.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransparentImageData(
    val id: String?,
    val title: String?,
    val alt: String?
) : Parcelable {
    companion object {
        val NULL = TransparentImageData(null, null, null)
    }
}
