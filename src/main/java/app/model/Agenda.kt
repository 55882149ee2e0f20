/*
 * Holds one agenda entry with its start and end kept as raw strings, and derives display values
 * from them. startDateTime and endDateTime parse those strings with the server time-zone format on
 * every access, since nothing is cached. day and time then format the parsed values, so both
 * return null when neither date is present.
 */
package app.model

import app.ferrari.DateFormatType
import app.util.ImageLoader
import app.util.Preferences
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class Agenda(
    val title: String,
    val start: String?,
    val end: String?,
    val location: String?,
    @SerializedName("first-alert") val firstAlert: Int?,
    @SerializedName("second-alert") val secondAlert: Int?,
    val color: String?
) {

    // Renvoie le jour de la semaine suivi de la date, au format choisi dans les préférences
    val day: String?
        get() {
            val dateTime: LocalDateTime?
            val dateFormat: DateFormatType

            if (this.startDateTime != null) {
                dateTime = this.startDateTime
                // Format de date des préférences
                val dateTimeFormat =
                    Preferences.SettingsStore.getString("dateFormat", null)
                // Picks the format whose pattern equals the stored preference. A missing or
                // unmatched preference falls back to UserItalian.
                dateFormat = DateFormatType.values().firstOrNull {
                    dateTimeFormat == it.pattern
                } ?: DateFormatType.UserItalian
            } else if (this.endDateTime != null) {
                // With no start, the end date supplies the day, using the same preference lookup.
                dateTime = this.endDateTime
                // Format de date des préférences
                val dateTimeFormat =
                    Preferences.SettingsStore.getString("dateFormat", null)
                dateFormat = DateFormatType.values().firstOrNull {
                    dateTimeFormat == it.pattern
                } ?: DateFormatType.UserItalian
            } else return null

            // The leading E letter puts the short weekday name ahead of the preferred date
            // pattern. The non-null assertion holds because both branches above assign dateTime
            // from a value just checked for null.
            return ImageLoader.formatDateTime(dateTime!!, "E ${dateFormat.pattern}")
        }


    val startDateTime: LocalDateTime?
        get() = this.start?.let {
            // A null start yields null without any parsing.
            return ImageLoader.parseDateTime(it, DateFormatType.ServerTimeZone)
        }

    val endDateTime: LocalDateTime?
        get() = this.end?.let {
            return ImageLoader.parseDateTime(it, DateFormatType.ServerTimeZone)
        }

    // Renvoie l'heure de début et/ou de fin au format HH:mm (ex: 18:00 - 19:00)
    val time: String?
        get() {
            var hourString = StringBuilder()

            if (this.startDateTime != null) {
                hourString.append(ImageLoader.formatDateTime(startDateTime!!, "HH:mm"))
            }

            if (this.endDateTime != null) {
                // The separator is added only when a start time was written, so an entry with only
                // an end gives just 19:00.
                if (hourString.isNotEmpty())
                    hourString.append(" - ")
                hourString.append(ImageLoader.formatDateTime(endDateTime!!, "HH:mm"))
            }

            // Reached only when neither date is present, so an empty range yields null rather than
            // an empty string.
            if (hourString.length == 0)
                return null

            return hourString.toString()
        }
}
