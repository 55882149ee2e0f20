/*
 * Agenda entry read by Gson, with the alert fields mapped from hyphenated JSON keys. The start and
 * end strings are parsed again on every access, using the pattern "yyyy-MM-dd HH:mm".
 */
package app.model2

import app.util.parseDateTime
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class AgendaItem(
    val title: String,
    val start: String,
    val end: String,
    val timezone: String?,
    val location: String?,
    @SerializedName("first-alert")
    val firstAlert: Int,
    @SerializedName("second-alert")
    val secondAlert: Int,
    val color: String?,
) {

    val eventDateStart: LocalDateTime
        get() = start.parseDateTime(
            "yyyy-MM-dd HH:mm",
        )

    val eventDateEnd: LocalDateTime
        get() = end.parseDateTime(
            "yyyy-MM-dd HH:mm",
        )

}
