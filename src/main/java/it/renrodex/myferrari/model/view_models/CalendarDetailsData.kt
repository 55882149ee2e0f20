/*
 * Merges a calendar entry's details with a catalog event into one parcelable view model for an
 * event's detail view. Most getters read `details` first and fall back to `ferrariEvent.content`,
 * while `time` does the reverse and `type` maps `category` to a label. Getters compute on each
 * access, so they reflect whatever `details` and `ferrariEvent` hold at that moment.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import android.text.Spanned

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toHtml
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.calendar.Agenda
import it.renrodex.myferrari.model.calendar.CalendarDetails
import it.renrodex.myferrari.model.calendar.CalendarMedia
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.blocksModule
import it.renrodex.myferrari.model.event_catalog.eventDateEnd
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import it.renrodex.myferrari.model.event_catalog.imageURL
import it.renrodex.myferrari.model.event_catalog.timeBlock
import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue

import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

/**
 * Both sources are mutable and may be null; a getter whose sources are both null returns null.
 */
@Parcelize
class CalendarDetailsData(val calendarId : String, var details : CalendarDetails? = null, var ferrariEvent: FerrariEvent? = null) : Parcelable{

    /**
     * Built once from `calendarId` at construction; replacing `details` or `ferrariEvent` later
     * does not rebuild it.
     */
    var notificationsData : EventNotificationsData = EventNotificationsData(calendarId)

    val agenda : List<Agenda>? get() {
        return details?.agenda
    }

    /**
     * A module counts only if its content has at least one block, so an empty `details` module
     * falls through to the catalog one, else null.
     */
    val blocksModule : RaceModule? get() {
        return details?.raceModule.takeIf { module ->
            !module?.content?.blocks.isNullOrEmpty()
        } ?: ferrariEvent?.content?.blocksModule.takeIf { module ->
            !module?.content?.blocks.isNullOrEmpty()
        }
    }

    val category : String? get() {
        return details?.rawType ?: ferrariEvent?.content?.category
    }

    val coverURL : String? get() {
        return details?.coverImage ?: ferrariEvent?.content?.imageURL
    }

    /**
     * Parses the HTML text into a `Spanned` on every access, with no catalog fallback.
     */
    val description : Spanned? get() {
        return details?.description?.toHtml()
    }

    val eventDateEnd : LocalDateTime? get() {
        return details?.eventDateEnd ?: ferrariEvent?.content?.eventDateEnd
    }

    val eventDateStart : LocalDateTime? get() {
        return details?.eventDateStart ?: ferrariEvent?.content?.eventDateStart
    }

    val location : String? get() {
        return details?.address ?: ferrariEvent?.content?.place
    }

    val media : CalendarMedia? get() {
        return details?.media
    }

    /**
     * A non-null catalog `timeBlock` wins outright; otherwise the text is built from the zoned
     * start and end of `details`.
     */
    val time : String? get() {
        return ferrariEvent?.content?.timeBlock ?: run {
            val stringBuilder = StringBuilder()

            // Start is shown as date plus hour:minute only when `hideTime` is exactly false; a
            // null `hideTime` shows the date alone.
            details?.zonedDateStart?.let { eventZonedDateStart ->
                stringBuilder.append(
                    details?.takeIf { it.hideTime == false }?.run {
                        "${eventZonedDateStart.toString(dateFormat = SettingsProvider.currentDateFormat)} ${eventZonedDateStart.toString(dateFormat = DateFormat.HourMinute)}"
                    } ?: eventZonedDateStart.toString(dateFormat = SettingsProvider.currentDateFormat)
                )
            }

            details?.zonedDateEnd?.let { zonedDateEndEvent ->
                val eventDateStart = details?.zonedDateStart
                // Same day: only the end time is appended, when shown and different from the start time
                if (eventDateStart != null && eventDateStart.dayOfMonth == zonedDateEndEvent.dayOfMonth && eventDateStart.month == zonedDateEndEvent.month && eventDateStart.year == zonedDateEndEvent.year) {
                    // With visible times, 10:00 to 12:30 on one day gives "<date> 10:00  -
                    // 12:30", while equal times add nothing.
                    if (details?.hideTime == false && !(eventDateStart.hour == zonedDateEndEvent.hour && eventDateStart.minute == zonedDateEndEvent.minute)) {
                        stringBuilder.append("  -  ")
                        stringBuilder.append(zonedDateEndEvent.toString(dateFormat = DateFormat.HourMinute))
                    } else {
                        stringBuilder.append("")
                    }
                    // Leaves only this `let`, skipping the multi-day separator and end date, so
                    // execution continues at the final null check.
                    return@let
                }

                // The separator is added only after a start part, so an entry with only an end
                // date shows that date alone.
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("  |  ")
                }

                details?.takeIf { it.hideTime == false }?.run {
                    stringBuilder.append(
                        "${zonedDateEndEvent.toString(dateFormat = SettingsProvider.currentDateFormat)} ${zonedDateEndEvent.toString(
                            dateFormat = DateFormat.HourMinute
                        )}"
                    )
                } ?: run {
                    stringBuilder.append(
                        zonedDateEndEvent.toString(dateFormat = SettingsProvider.currentDateFormat)
                    )
                }
            }
            // An empty result becomes null rather than an empty string.
            if (stringBuilder.length == 0) null else stringBuilder.toString()
        }
    }

    val title : String? get() {
        return details?.title ?: ferrariEvent?.title
    }

    val type : String? get() {
        // The match ignores case, so "personal_event" also maps to its localized label; unknown
        // categories are returned unchanged and null stays null.
        return when(category?.uppercase()){
            "INFORMATIVE_EVENT" -> getStringValue(R.string.forMe_eventType_informative)
            "PERSONAL_EVENT" -> getStringValue(R.string.forMe_eventType_personal)
            "GENERIC_EVENT" -> getStringValue(R.string.forMe_eventType_generic)
            else -> category
        }
    }

    val url : String? get() {
        return details?.url
    }
}
