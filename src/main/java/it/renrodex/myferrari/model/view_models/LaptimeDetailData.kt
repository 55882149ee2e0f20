/*
 * Derives per-lap values from a list of lap times: a reference time in seconds and a day title,
 * each read from the first timetable entry that has that field.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.race.LapTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class LaptimeDetailData(val lapTimes: List<LapTime>) : Parcelable {
    // Converts a "minutes:seconds,fraction" reference time into seconds.
    fun referenceTime(lapTime: LapTime): Float? {
        val olderTimetable = lapTime.timeTable.firstOrNull { it.referenceTime != null }
            ?: return null
        val referenceTime = olderTimetable.referenceTime ?: return null
        // Without a comma, the precomputed rawReferenceTime is returned as is, which may be null.
        if (!referenceTime.contains(",")) return olderTimetable.rawReferenceTime
        val time = referenceTime.split(",")
        time.firstOrNull()?.let {
            val calcTime = it.split(":")
            val firstPart = calcTime.firstOrNull() ?: return null
            val secondPart = calcTime.lastOrNull() ?: return null
            // Example: "1:23,45" gives 1*60+23 = 83 seconds; a part that is not a number counts as
            // 0.
            val definitiveTime = (firstPart.toIntOrNull() ?: 0) * 60 + (secondPart.toIntOrNull() ?: 0)
            val refkilometers = time.lastOrNull() ?: return null
            if (time.size < 2) return definitiveTime.toFloat()

            val kmFloat = definitiveTime.toString().toFloatOrNull() ?: 0f
            // The text after the comma is read as a decimal fraction, so "45" adds 0.45, giving
            // 83.45.
            val kmtoFloat = "0.$refkilometers".toFloatOrNull() ?: 0f
            return kmFloat + kmtoFloat
        }
        return null
    }

    fun title(lapTime: LapTime): String? {
        // Returns null when no timetable entry has a day.
        val isOlder = lapTime.timeTable.firstOrNull { it.day != null } ?: return null
        return isOlder.day
    }
}
