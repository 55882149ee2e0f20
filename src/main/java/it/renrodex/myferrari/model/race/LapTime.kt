/*
 * Parcelable record of one entry's lap results, holding its lap list plus formatted and raw time,
 * gap, top speed, range and session fields.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.LapComparator

@Parcelize
data class LapTime(val id: String, val number: Int, val name: String?, val current: Boolean, val done: Boolean,
                   val banner: String?, val timeTable: List<Lap>, val time: String?, val rawTime: Float?,
                   val gap: String?, val topSpeed: String?, val range: String?, val session: Int?,
                   val lapNumber: Int?, val notPracticed: Boolean) : Parcelable {
    /**
     * Sorted again on every access; the stored timeTable keeps its original order.
     */
    val orderedTimeTable get() = timeTable.sortedWith(Comparator(LapComparator))
}
