/*
 * Groups Stage items with a separately stored count, carried as one Parcelable.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StagesBlock(
    val items: List<Stage>,
    val count: Int
): Parcelable
