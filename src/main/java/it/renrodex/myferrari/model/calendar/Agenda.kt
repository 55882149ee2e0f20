/*
 * Parcelable agenda entry whose JSON keys map through Gson names. On each read, the start and end
 * strings are parsed into LocalDateTime values with DateFormat.ServerTimeZone. Those values then
 * feed the display-ready day label and time range.
 */
package it.renrodex.myferrari.model.calendar

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.service.SettingsProvider
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Agenda(
    val title: String,
    val start: String?,
    val end: String?,
    val location: String?,
    @SerializedName("first-alert")
    val firstAlert: Int?,
    @SerializedName("second-alert")
    val secondAlert: Int?,
    val color: String?,
) : Parcelable {
    val startDateTime: LocalDateTime?
        get() = start?.let { it.toDateTime(DateFormat.ServerTimeZone) }

    val endDateTime: LocalDateTime?
        get() = end?.let { it.toDateTime(DateFormat.ServerTimeZone) }

    /**
     * Prefers the start date and falls back to the end date. The label is the weekday abbreviation
     * followed by SettingsProvider's current date pattern.
     */
    val day: String?
        get() {
            startDateTime?.let { return it.toString("E ${SettingsProvider.currentDateFormat.format}") }
            endDateTime?.let { return it.toString("E ${SettingsProvider.currentDateFormat.format}") }
            return null
        }

    /**
     * Both ends give "09:30 - 11:00". With only one end, only that time appears, because the
     * separator is added only when a start was written.
     */
    val time: String?
        get() {
            val buffer = StringBuilder()
            startDateTime?.let { buffer.append(it.toString("HH:mm")) }
            endDateTime?.let {
                if (buffer.isNotEmpty()) {
                    buffer.append(" - ")
                }
                buffer.append(it.toString("HH:mm"))
            }
            // Returns null, not an empty string, when neither date is present.
            if (buffer.isEmpty()) {
                return null
            } else {
                return buffer.toString()
            }
        }
}
