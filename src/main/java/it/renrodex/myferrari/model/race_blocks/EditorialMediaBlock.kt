/*
 * Wraps one Media item inside MediaContent under an optional title, so the whole block can be
 * parcelled.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import it.renrodex.myferrari.model.utils.Media
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorialMediaBlock(
    val title: String?,
    val mediaContent: MediaContent,
) : Parcelable {
    /**
     * Parcelize can only generate this if Media is a type it can write, such as Parcelable.
     */
    @Parcelize
    data class MediaContent(
        val media: Media,
    ) : Parcelable
}
