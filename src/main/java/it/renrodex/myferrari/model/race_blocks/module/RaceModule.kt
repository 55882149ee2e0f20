/*
 * Pairs a module title with its parsed blocks as one Parcelable.
 */
package it.renrodex.myferrari.model.race_blocks.module

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class RaceModule(
    val title: String,
    val content: ParsedRaceModuleContent
): Parcelable
