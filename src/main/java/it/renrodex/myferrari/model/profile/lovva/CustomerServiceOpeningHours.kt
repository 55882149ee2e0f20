/*
 * Turns "hour:minute" opening and closing strings into today's date-times moved by the device's
 * UTC offset, and formats them for display. Every getter parses the string again, so results
 * follow the current date and time zone.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toString

import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerServiceOpeningHours(
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String
) : Parcelable {

    // Turns an "hour:minute" string into today's date time, shifted by the device's offset from UTC; null if it can't be parsed
    private fun applyTimeZone(strHour: String): LocalDateTime? {
        // Any number format or parse error is caught here, so callers see null rather than an
        // exception.
        return try {
            // The hour comes from the first ':' segment and the minutes from the last. So "9"
            // alone gives 09:09, and "9:30:00" gives 09:00.
            val hour = Integer.parseInt(strHour.split(':').first())
            val minutes = Integer.parseInt(strHour.split(':').last())
            (LocalDateTime.now()).let { utcDateTime ->
                (ZoneId.systemDefault().rules.getOffset(utcDateTime).totalSeconds)
                    .let { offsetSeconds ->
                        LocalDateTime.of(
                            utcDateTime.year,
                            utcDateTime.month,
                            utcDateTime.dayOfMonth,
                            hour,
                            minutes
                        ).plusSeconds(offsetSeconds.toLong())
                    }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With the device at UTC+2, an endTime of "16:00" becomes 18:00 today.
     */
    val localEndTime: LocalDateTime?
        get() = applyTimeZone(endTime)

    /**
     * Falls back to the raw endTime text when it can't be parsed.
     */
    val localEndTimeString: String
        get() = localEndTime?.let { it.toString(DateFormat.HourMinuteAmPm) } ?: endTime

    val localStartTime: LocalDateTime?
        get() = applyTimeZone(startTime)

    val localStartTimeString: String
        get() = localStartTime?.let { it.toString(DateFormat.HourMinuteAmPm) } ?: startTime
}
