/*
 * Models a calendar event that can be passed between Android components as a Parcelable. Its
 * server date strings are parsed on demand into LocalDateTime and formatted into display text for
 * lists and detail screens. Extension properties on lists of items filter, sort and group them: by
 * category, into future and past sets, and into a single home-screen entry tagged next, live or
 * last. Every date-based property reparses dateStart and dateEnd on each read, and several compare
 * against LocalDateTime.now(), so results depend on when they are read.
 */
package it.renrodex.myferrari.model.calendar

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Only the constructor properties are parcelled; every value declared in the body is a getter
 * recomputed from them.
 */
@Parcelize
data class CalendarItem(
    val id: String,
    val category: String?,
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
    val program: String?,
    val hideTime: Boolean? = true,
) : Parcelable {
    @Parcelize
    enum class CellType : Parcelable {
        None, Next, Last, Live,
        ;

        /**
         * None yields no heading, so callers can show a cell without a title.
         */
        val title: String?
            get() =
                when (this) {
                    None -> null
                    Next -> getStringValue(R.string.forMe_event_nextEvent)
                    Last -> getStringValue(R.string.forMe_event_lastEvent)
                    Live -> getStringValue(R.string.forMe_event_liveEvent)
                }
    }

    val location: String? get() = address

    /**
     * Both parsed dates are nullable, and every formatter below copes with either one being null.
     */
    val eventDateStart: LocalDateTime?
        get() = dateStart.toDateTime(DateFormat.ServerTimeZone)
    val eventDateEnd: LocalDateTime?
        get() = dateEnd.toDateTime(DateFormat.ServerTimeZone)

    val formattedEventDate: String? get() = eventDateStart?.format(DateFormat.HumanReadableNoTime.formatter)

    val eventListTime: String?
        get() {
            // The all-day check comes before any date is read, so this fixed label is returned
            // even when both dates are null.
            if (allDay == true) return "All Day long"
            val builder = StringBuilder()
            eventDateStart?.toString(DateFormat.HumanReadableMonthDayYearNoTime)
                ?.also(builder::append)
            eventDateEnd?.also { end ->
                if (eventDateStart?.dayOfMonth == end.dayOfMonth && eventDateStart?.month == end.month && eventDateStart?.year == end.year) {
                    return builder.toString().takeIf { builder.isNotEmpty() }
                }
                // The separator is added only after a start date, so a missing start leaves just
                // the end date.
                if (builder.isNotEmpty()) {
                    builder.append(" - ")
                }
                end.toString(DateFormat.HumanReadableMonthDayYearNoTime)?.also(builder::append)
            }
            // Returns null rather than an empty string when neither date produced text.
            return builder.toString().takeIf { builder.isNotEmpty() }
        }

    val time: String?
        get() {
            val builder = StringBuilder()
            eventDateStart?.run {
                val timeFormat = toString(SettingsProvider.currentDateFormat)
                // hideTime defaults to true, and null also hides the time; only an explicit false
                // appends the hour and minute.
                builder.append(if (hideTime == false) "$timeFormat " + toString(DateFormat.HourMinute) else timeFormat)
            }
            eventDateEnd?.also { end ->
                if (eventDateStart?.dayOfMonth == end.dayOfMonth && eventDateStart?.month == end.month && eventDateStart?.year == end.year
                ) {
                    // On a single day, the end time is appended only when times are shown and it
                    // differs from the start, e.g. 10:00 to 12:30 gives "<date> 10:00  -  12:30".
                    if (hideTime == false && (eventDateStart?.hour != end.hour || eventDateStart?.minute != end.minute)
                    ) {
                        builder.append("  -  ")
                        end.toString(DateFormat.HourMinute)?.also(builder::append)
                    } else {
                        builder.append("")
                    }
                    return builder.toString().takeIf { builder.isNotEmpty() }
                }
                if (builder.isNotEmpty()) {
                    // Multi-day events join the two full date strings with " | ".
                    builder.append("  |  ")
                }
                val endTimeFormat = end.toString(SettingsProvider.currentDateFormat)
                builder.append(if (hideTime == false) "$endTimeFormat " + end.toString(DateFormat.HourMinute) else endTimeFormat)
            }
            return builder.toString().takeIf { builder.isNotEmpty() }
        }

    val eventStartTime: String?
        get() = eventDateStart?.toString(DateFormat.HourMinute)

    val eventEndTime: String?
        get() = eventDateEnd?.toString(DateFormat.HourMinute)

    val imageURL: String?
        get() = image
}

val List<CalendarItem>?.calendarCategories: List<String>
    get() {
        return this?.map {
            // Null categories become "" and are then dropped by the empty filter, so uncategorised
            // items fall into no group.
            it.category ?: ""
        }?.distinct()?.filter { it.isNotEmpty() }?.sorted() ?: emptyList()
    }

val List<CalendarItem>?.futureItems: List<CalendarItem>
    get() {
        return this?.filter {
            val eventDateEnd = it.eventDateEnd
            // An item with no parsable end is never counted as future, even if its start lies
            // ahead.
            eventDateEnd != null && eventDateEnd > LocalDateTime.now()
        }?.sortedBy { it.eventDateStart } ?: emptyList()
    }

val List<CalendarItem>.home: List<CalendarItemType>
    get() {
        // Items with a null start are rejected by the find below.
        return sortedBy { it.eventDateStart }
            .find {
                when {
                    it.eventDateStart == null -> false
                    it.eventDateStart!! > LocalDateTime.now() -> true // The event is upcoming
                    // A started event counts as live only while its end is after now; a null end
                    // falls back to now, which is not after now, so the item is skipped.
                    it.eventDateStart!! < LocalDateTime.now() -> (it.eventDateEnd ?: LocalDateTime.now()) > LocalDateTime.now() // The event is live if now is between start and end
                    else -> false
                }
            }
            ?.let {
                val now = LocalDateTime.now()
                return listOf(CalendarItemType(
                    it,
                    if (it.eventDateStart != null && it.eventDateEnd != null && it.eventDateStart!! < now && it.eventDateEnd!! > now) {
                        CalendarItem.CellType.Live
                    } else {
                        CalendarItem.CellType.Next
                    }
                ))
            } ?: this.firstOrNull()?.let {
                listOf(
                    CalendarItemType(
                        it,
                        CalendarItem.CellType.Last
                    )
                )
            } ?: emptyList()
    }

val List<CalendarItem>?.itemsByCategories: List<Pair<String, List<CalendarItem>>>
    get() {
        // Groups follow the sorted category order, and each group rescans the whole list with its
        // own filter.
        return this?.calendarCategories?.map { category ->
            category to (this.filter { it.category == category })
        } ?: emptyList()
    }

val List<CalendarItem>?.pastItems: List<CalendarItem>
    get() {
        return this?.filter {
            val eventDateEnd = it.eventDateEnd
            // Newest start first; an item whose end equals now exactly is in neither the past nor
            // the future list.
            eventDateEnd != null && eventDateEnd < LocalDateTime.now()
        }?.sortedByDescending { it.eventDateStart } ?: emptyList()
    }
