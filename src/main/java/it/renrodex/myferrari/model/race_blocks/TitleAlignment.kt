/*
 * Parcelable alignment options, each mapped to an Android Gravity constant for horizontal
 * placement.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import android.view.Gravity
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TitleAlignment(val value: Int): Parcelable {
    Left(Gravity.START),
    Center(Gravity.CENTER_HORIZONTAL),
    Right(Gravity.END)
}
