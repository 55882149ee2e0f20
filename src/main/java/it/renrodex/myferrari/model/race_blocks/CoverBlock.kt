/*
 * Immutable Parcelable data for a cover block, with a required type and nullable title, text, cta
 * and background.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import it.renrodex.myferrari.model.utils.Media
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverBlock(
    val type: String,
    val title: String?,
    val text: String?,
    val cta: String?,
    val background: Background?
) : Parcelable {
    /**
     * Also Parcelable, so the nested background and its optional Media parcel along with the
     * block.
     */
    @Parcelize
    data class Background(
        val type: String,
        val media: Media?
    ) : Parcelable
}
