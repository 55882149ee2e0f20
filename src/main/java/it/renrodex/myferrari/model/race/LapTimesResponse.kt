/*
 * Parcelable wrapper pairing a list of lap-time entries with a separately supplied count.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LapTimesResponse(val items: List<LapTime>, val count: Int) : Parcelable
