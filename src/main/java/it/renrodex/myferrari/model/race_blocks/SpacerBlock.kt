/*
 * Parcelable spacer block with its height kept as text and an optional step.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpacerBlock(
    val type: String,
    val height: String,
    val step: Int?
) : Parcelable
