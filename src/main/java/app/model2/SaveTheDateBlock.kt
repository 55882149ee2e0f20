package app.model2

import app.ferrari.DateFormatType
import java.time.LocalDateTime

/**
 * start and end stay raw strings and are parsed again on each getter call, so nothing is cached.
 */
data class SaveTheDateBlock(
    val type: String,
    val label: String,
    val title: String,
    val start: String,
    val end: String,
    val location: String,
    val firstAlert: Int,
    val secondAlert: Int
) {
    /**
     * Parses [end] in the server time zone.
     */
    fun getEventDateEnd(): LocalDateTime? {
        // The result is nullable, so callers must handle a missing end date.
        return ImageLoader.parseDateTime(end, DateFormatType.ServerTimeZone)
    }

    /**
     * Parses [start] in the server time zone.
     */
    fun getEventDateStart(): LocalDateTime? {
        return ImageLoader.parseDateTime(start, DateFormatType.ServerTimeZone)
    }
}
