package app.model

import app.ferrari.DateFormatType
import app.util.ImageLoader
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * Represents a calendar item.
 *
 * This class is used to hold the information of a calendar item, including its ID, type, title, description,
 * abstract, URL, information flag, all-day flag, start and end dates, address, latitude, longitude, root event,
 * image, and program.
 *
 * @param id The ID of the calendar item.
 * @param rawType The type of the calendar item in a raw format.
 * @param title The title of the calendar item.
 * @param description The description of the calendar item.
 * @param abstract The abstract of the calendar item.
 * @param url The URL of the calendar item.
 * @param informative Indicates if the calendar item is informative or not.
 * @param allDay Indicates if the calendar item is an all-day event or not.
 * @param dateStart The start date of the calendar item.
 * @param dateEnd The end date of the calendar item.
 * @param address The address of the calendar item.
 * @param lat The latitude of the calendar item.
 * @param long The longitude of the calendar item.
 * @param rootEvent The root event of the calendar item.
 * @param image The image of the calendar item.
 * @param program The program of the calendar item.
 */

data class CalendarItem(
    val id: String,
    @SerializedName("type")
    private val rawType: String?,
    val title: String?,
    val description: String?,
    val abstract: String?,
    val url: String?,
    val informative: Boolean?,
    val allDay: Boolean?,
    val dateStart: String,
    val dateEnd: String,
    val address: String?,
    val lat: String?,
    val long: String?,
    val rootEvent: String?,
    val image: String?,
    val program: String?
) {
    /**
     * Returns the calendar event type extracted from [rawType]
     *
     * @return The calendar event type.
     */
    val calendarType: EventType
        get() = EventType.fromValue(rawType)

    /**
     * Returns the end date and time of the event.
     *
     * @return The end date and time of the event.
     */
    val eventDateEnd: LocalDateTime
        get() = ImageLoader.parseDateTime(dateEnd, DateFormatType.ServerTimeZone)

    /**
     * Returns the start date and time of the event.
     *
     * @return The start date and time of the event.
     */
    val eventDateStart: LocalDateTime
        get() = ImageLoader.parseDateTime(dateStart, DateFormatType.ServerTimeZone)
}
