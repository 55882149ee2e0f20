/*
 * Models a parcelable event catalog entry whose Content keeps raw date strings, an optional
 * timezone and optional JSON blocks. Content turns these into local or zoned dates, a thumbnail
 * URL and display strings, parsing dates with DateFormat.EventDate. Top-level extensions on event
 * lists build DTOs that mark the first event of each start day, split events into future and past,
 * and group them under a fixed set of categories, keeping only those that occur. The property
 * extensions simply call the matching getters.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable

import com.google.gson.JsonObject

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.applyTimeZone
import it.renrodex.myferrari.extension.isSameDay
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.toZonedDateTime
import it.renrodex.myferrari.model.race_blocks.module.ParsedRaceModuleContent
import it.renrodex.myferrari.model.race_blocks.module.RaceModule

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FerrariEvent(
    val title: String,
    val slug: String,
    val publishedAt: Long,
    val content: Content,
) : Parcelable {
    @Parcelize
    data class Content(
        val category: String,
        val place: String,
        val timezone: String?,
        val dateStart: String?,
        val dateEnd: String?,
        val enquiryType: String? = null,
        val eventSlug: String? = null,
        val excerpt: String? = null,
        val lat: String? = null,
        val long: String? = null,
        val market: String? = null,
        val quote: String? = null,
        val quoteAuthor: String? = null,
        val sort: Int? = null,
        val thumb: Thumb? = null,
        // Not written to the parcel; comes back as null after unparcelling.
        @IgnoredOnParcel
        val blocks: List<JsonObject>? = null
    ) : Parcelable {
        /**
         * Returns null whenever timezone is null, even if dateStart is set; otherwise the parsed
         * start has that zone applied.
         */
        fun getZonedDateStart(): ZonedDateTime? =
            timezone?.let {
                dateStart?.toZonedDateTime(DateFormat.EventDate)?.applyTimeZone(timezone)
            }

        fun getZonedDateEnd(): ZonedDateTime? =
            timezone?.let {
                dateEnd?.toZonedDateTime(DateFormat.EventDate)?.applyTimeZone(timezone)
            }

        /**
         * Parses without any timezone, unlike the zoned getters, so it still gives a value when
         * timezone is null.
         */
        fun getEventDateStart() = dateStart?.toDateTime(DateFormat.EventDate)
        fun getEventDateEnd() = dateEnd?.toDateTime(DateFormat.EventDate)

        /**
         * Any exception while building the module gives null. Blocks are also null after
         * unparcelling, so a parcelled event has no module.
         */
        fun getBlocksModule() = try {
            blocks?.let {
                RaceModule("", ParsedRaceModuleContent(blocks))
            }
        } catch (ex: Exception) {
            null
        }

        /**
         * The landscape id wins and the portrait id is the fallback. Both get the same 282x168
         * crop, and the result is null when neither id exists.
         */
        fun getImageURL(): String? {
            val cdnURL = "https://cdn.brand.example/cms/network/media/img/resize/"
            return thumb?.landscape?.id?.let { "$cdnURL$it?crop=true&height=168&width=282" }
                ?: thumb?.portrait?.id?.let { "$cdnURL$it?crop=true&height=168&width=282" }
        }

        /**
         * Example: same day, 00:00 to 23:59 (or equal times) gives "<start>  -  All Day Long".
         * Same day, 10:00 to 12:00 gives "<start>  -  10:00  -  12:00". Different days give
         * "<start>  |  <end>". With no dates at all it gives "All Day Long".
         */
        fun getTimeBlock(): String {
            var timeBlock = ""

            getEventDateStart()?.let { start ->
                timeBlock = "${start.toString(DateFormat.UserAmerican)}"
            }

            getEventDateEnd()?.let { end ->
                val start = getEventDateStart()
                // The same-day test compares year, month and day of month one by one. A null start
                // always takes the else branch, so only the end date is shown.
                if (start != null && start.dayOfMonth == end.dayOfMonth && start.month == end.month && start.year == end.year) {
                    if ((start.hour == end.hour && start.minute == end.minute) || (start.hour == 0 && start.minute == 0 && end.hour == 23 && end.minute == 59)) {
                        timeBlock += "  -  All Day Long"
                    } else {
                        timeBlock += "  -  ${start.toString(DateFormat.HourMinute)}"
                        timeBlock += "  -  ${end.toString(DateFormat.HourMinute)}"
                    }
                } else {
                    if (timeBlock.isNotEmpty()) {
                        timeBlock += "  |  "
                    }
                    timeBlock += "${end.toString(DateFormat.UserAmerican)}"
                }
            }

            return timeBlock.ifEmpty { "All Day Long" }
        }

        /**
         * Like getTimeBlock but uses FullEventDate and never shows hours. An end on the start's
         * day adds nothing.
         */
        fun getTime(): String {
            var time = ""
            getEventDateStart()?.let { start ->
                time = "${start.toString(DateFormat.FullEventDate)}"
            }
            getEventDateEnd()?.let { end ->
                if (getEventDateStart()?.dayOfMonth != end.dayOfMonth || getEventDateStart()?.month != end.month || getEventDateStart()?.year != end.year) {
                    if (time.isNotEmpty()) {
                        time += "  |  "
                    }
                    time += "${end.toString(DateFormat.FullEventDate)}"
                }
            }
            return time.ifEmpty { "All Day Long" }
        }
    }

    /**
     * Reads publishedAt as epoch milliseconds in the device's default zone. Despite the nullable
     * type, it always returns a value.
     */
    fun getPublishedDate(): LocalDateTime? =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(publishedAt), ZoneId.systemDefault())
}

// Property forms of the content's getters, for the callers that read them as properties.
val FerrariEvent.publishedDate: LocalDateTime? get() = getPublishedDate()
val FerrariEvent.Content.eventDateStart: LocalDateTime? get() = getEventDateStart()
val FerrariEvent.Content.eventDateEnd: LocalDateTime? get() = getEventDateEnd()
val FerrariEvent.Content.blocksModule: RaceModule? get() = getBlocksModule()
val FerrariEvent.Content.imageURL: String? get() = getImageURL()
val FerrariEvent.Content.timeBlock: String get() = getTimeBlock()
val FerrariEvent.Content.time: String get() = getTime()
val List<FerrariEvent>.toDto: List<FerrariEventDto> get() = getToDto()

// Flags the first event of each start day and counts the events sharing that day
@JvmName("toDtoOf")
fun List<FerrariEvent>.getToDto(): List<FerrariEventDto> {
    // Events without a start date are dropped and no sorting happens. isFirstDate compares only
    // with the previous entry, so it marks the start of each run of same-day events in the
    // incoming order.
    val sortedByDate = buildList {
        addAll(
            this@getToDto.filter { fe ->
                fe.content.eventDateStart != null
            }
        )
    }
        .let { dated -> dated.mapIndexed { index, ferrariEvent ->
            val isFirstDate = if (index > 0) {
                !isSameDay(
                    dated[index - 1].content.eventDateStart,
                    ferrariEvent.content.eventDateStart
                )
            } else {
                true
            }

            FerrariEventDto(
                ferrariEvent = ferrariEvent,
                isFirstDate = isFirstDate,
                numEventsStartDate = this@getToDto.filter { fe ->
                    isSameDay(
                        fe.content.eventDateStart,
                        ferrariEvent.content.eventDateStart
                    )
                }.size
            )
        } }

    return sortedByDate
}

// Keeps only the categories that occur among the events; a null list keeps all of them
fun List<FerrariEvent>?.getCalendarCategories(): List<String> {
    // This order is kept in the result.
    val categories = listOf(
        "brand",
        "road",
        "track",
        "racing",
        "lifestyle"
    )
    return categories
        .toMutableList().apply {
            // Event categories are lowercased before the match, so "Road" keeps "road". Example:
            // categories "Road" and "Racing" give ["road", "racing"]. For a null receiver the
            // chain yields null, which is not true, so all five remain.
            categories.forEach { category ->
                if (this@getCalendarCategories
                        ?.map { fe -> fe.content.category }
                        ?.distinct()
                        ?.none { it.lowercase() == category } == true
                ) {
                    this.remove(category)
                }
            }
        }
        .toList()
}

/**
 * Keeps events whose end is strictly after now, earliest start first. Events without an end date
 * are excluded, and a null receiver gives an empty list.
 */
fun List<FerrariEvent>?.getFutureItems() = this?.filter { fe ->
     fe.content.eventDateEnd?.isAfter(LocalDateTime.now()) == true
}?.sortedBy {
    it.content.eventDateStart
} ?: emptyList()

/**
 * Mirror of getFutureItems: the end must be strictly before now, and the newest start comes first.
 */
fun List<FerrariEvent>?.getPastItems() = this?.filter { fe ->
     fe.content.eventDateEnd?.isBefore(LocalDateTime.now()) == true
}?.sortedByDescending {
    it.content.eventDateStart
} ?: emptyList()

/**
 * Pairs each kept category with its events, matched ignoring case. A category may pair with an
 * empty list only when the receiver is null.
 */
fun List<FerrariEvent>?.getItemsByCategories() =
    this?.let { ferrariEvents ->
        this.getCalendarCategories()?.map { category ->
            category to ferrariEvents.filter { event ->
                event.content.category.lowercase() == category.lowercase()
            }
        }
    } ?: emptyList()
