/*
 * Holds one calendar event as Gson reads it, keeping type, dates and content in raw server form
 * and exposing typed views through computed properties. Each getter recomputes its value on every
 * access rather than once at construction.
 */
package app.model

import app.ferrari.DateFormatType
import java.time.LocalDateTime
import p9.toLocalDateTime
import com.google.gson.annotations.SerializedName

data class CalendarDetails(val id: String?,
                           val title: String?,
                           val description: String?,
                           val `abstract`: String?,
                           val timezone: String?,
                           val dateStart: String?,
                           val dateEnd: String?,
                           val url: String?,
                           val address: String?,
                           val lat: String?,
                           val long: String?,
                           val media: CalendarMedia?,
                           val agenda: List<Agenda>,
                           val coverimage: String?,
                           @SerializedName("type") private val rawType: String?,
                           @SerializedName("content") val rawContent: RaceModuleContent) {

    /**
     * rawType is private, so callers see the event type only through this EventType.fromValue
     * mapping.
     */
    val calendarType: EventType?
        get() = EventType.fromValue(rawType)

    /**
     * Both date getters return null when the raw string is null and otherwise convert it using the
     * server time zone format.
     */
    val eventDateEnd: LocalDateTime?
        get() = dateEnd?.toLocalDateTime(DateFormatType.ServerTimeZone)

    val eventDateStart: LocalDateTime?
        get() = dateStart?.toLocalDateTime(DateFormatType.ServerTimeZone)

    /**
     * Any exception while wrapping rawContent's blocks gives null rather than propagating.
     */
    val raceModule: RaceModule?
        get() = try {
            RaceModule("", RaceModuleContent2(rawContent.blocks))
        } catch (e: Exception) {
            null
        }
}
