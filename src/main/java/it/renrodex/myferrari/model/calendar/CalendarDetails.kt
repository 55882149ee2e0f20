/*
 * Models a calendar event read from JSON through Gson and passed between Android components as a
 * Parcelable. The raw date strings, thumbnail ids and race content are kept as received. Computed
 * getters rebuild the zoned or local date-times, the resized image link and the parsed race module
 * on every read, so no derived value is stored.
 */
package it.renrodex.myferrari.model.calendar

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.applyTimeZone
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.extension.toZonedDateTime
import it.renrodex.myferrari.model.event_catalog.Thumb
import it.renrodex.myferrari.model.race_blocks.module.ParsedRaceModuleContent
import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.model.race_blocks.module.RaceModuleContent

import java.time.LocalDateTime
import java.time.ZonedDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarDetails(
    val id: String?,
    val title: String?,
    val description: String?,
    val category: String?,
    val abstract: String?,
    val timezone: String?,
    val dateStart: String?,
    val dateEnd: String?,
    val url: String?,
    val address: String?,
    val lat: String?,
    val long: String?,
    val media: CalendarMedia?,
    val agenda: List<Agenda>,
    @SerializedName("image")
    val coverImage: String?,
    @SerializedName("type")
    val rawType: String?,
    @SerializedName("content")
    val rawContent: RaceModuleContent,
    val hideTime: Boolean? = true,
    val thumb: Thumb? = null
) : Parcelable {

    /**
     * Null when either the timezone or the start string is missing. Otherwise the start is read
     * against the server time zone and then moved into the event's own timezone, and a null from
     * any step becomes the result.
     */
    val zonedDateStart: ZonedDateTime?
        get() = if (this.timezone == null || this.dateStart == null) null else this.dateStart
            .toZonedDateTime(DateFormat.ServerTimeZone)
            ?.applyTimeZone(this.timezone)

    /**
     * Derived the same way as zonedDateStart, but from the end string.
     */
    val zonedDateEnd: ZonedDateTime?
        get() = if (this.timezone == null || this.dateEnd == null) null else this.dateEnd
            .toZonedDateTime(DateFormat.ServerTimeZone)
            ?.applyTimeZone(this.timezone)

    /**
     * Read against the server time zone only; the event's timezone field is not applied.
     */
    val eventDateStart: LocalDateTime?
        get() = this.dateStart?.toDateTime(DateFormat.ServerTimeZone)

    val eventDateEnd: LocalDateTime?
        get() = this.dateEnd?.toDateTime(DateFormat.ServerTimeZone)

    // Prefers the landscape thumbnail, falling back to the portrait one
    val imageURL: String?
        get() = this.thumb?.landscape?.id?.let {
            "https://cdn.example/cms/network/media/img/resize/$it?crop=true&height=168&width=282"
        } ?: this.thumb?.portrait?.id?.let {
            "https://cdn.example/cms/network/media/img/resize/$it?crop=true&height=168&width=282"
        }

    /**
     * Any exception while building the module from the content blocks yields null instead, and the
     * parse runs again on every access.
     */
    val raceModule: RaceModule?
        get() = try {
            RaceModule(
                "",
                ParsedRaceModuleContent(this.rawContent.blocks)
            )
        } catch (e: Exception) {
            null
        }
}
