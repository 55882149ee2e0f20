/*
 * Parcelable mobile lineup thumbnail that wraps a single transparent image.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LineupMobileThumb(
    val transparent: TransparentImageData,
) : Parcelable {
    companion object {
        /**
         * Empty thumbnail built on the transparent image type's own NULL instance.
         */
        val NULL = LineupMobileThumb(TransparentImageData.NULL)
    }
}
