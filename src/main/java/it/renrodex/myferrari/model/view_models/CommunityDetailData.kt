/*
 * Parcelable holder for a community detail link, program, market and group, plus helpers that read
 * a LapTime table. referenceTime turns the first available reference time string into a Float;
 * title returns the first available day label.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.race.LapTime
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityDetailData(
    val link: String,
    val program: String,
    val market: String,
    val group: String,
) : Parcelable {

    @Suppress("MagicNumber")
    private val year get() = "${LocalDate.now().year}"

    /**
     * Uses the first timetable entry that has a referenceTime. The part before the comma is split
     * on colons: the first piece is multiplied by 60 and the last piece is added. The part after
     * the comma becomes the fraction.
     */
    fun referenceTime(lapTime: LapTime): Float? {
        val firstLap = lapTime.timeTable.find { it.referenceTime != null }
        val firstLapTimeString = firstLap?.referenceTime ?: return null

        // Without a comma the raw reference time is used directly
        if (!firstLapTimeString.contains(",")) {
            return firstLap.rawReferenceTime
        }

        val firstLapSplit = firstLapTimeString.split(",")

        val firstLapTimeStringChar = firstLapSplit.firstOrNull()?.split(":") ?: return null
        val referenceTimeHours = firstLapTimeStringChar.firstOrNull() ?: return null

        val referenceTimeMinutes = firstLapTimeStringChar.lastOrNull() ?: return null

        // Pieces that do not parse count as 0. For "1:23,45" this gives 1 * 60 + 23 = 83, and the
        // result is 83 + 0.45 = 83.45.
        val referenceTimeMinutesInt = (referenceTimeHours.toIntOrNull() ?: 0) * 60 + (referenceTimeMinutes.toIntOrNull() ?: 0)

        val decimals = firstLapSplit.lastOrNull() ?: return null

        val referenceTime = if (firstLapSplit.size < 2) {
            referenceTimeMinutesInt.toFloat()
        } else {
            val intPart = referenceTimeMinutesInt.toString().toFloatOrNull() ?: 0f
            val floatPart = "0.$decimals".toFloatOrNull() ?: 0f

            intPart + floatPart
        }

        return referenceTime
    }

    /**
     * Returns the day of the first timetable entry whose day is set, or null when no entry has
     * one.
     */
    fun title(lapTime: LapTime): String? {
        val firstLap = lapTime.timeTable.find { it.day != null }
        val firstLapTitleString = firstLap?.day

        return firstLapTitleString
    }
}
