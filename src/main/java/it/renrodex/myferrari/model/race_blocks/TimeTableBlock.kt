/*
 * Parcelable block pairing a type string with a list of agenda items.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeTableBlock(
    val type: String,
    val agenda: List<AgendaItem>
): Parcelable
