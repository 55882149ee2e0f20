/*
 * Adds an event to the device calendar in the background, then a reminder for it, through a chain
 * of content-resolver calls. insertEvent builds the event values and starts a calendar query that
 * carries them along. onQueryComplete then inserts the event with token 1. onInsertComplete adds a
 * ten-minute alert reminder with token 2 and reports success. The callbacks run on the thread
 * whose Looper the handler was created on.
 */
package it.renrodex.myferrari.util

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import java.util.TimeZone

class QueryHandler(
    resolver: ContentResolver,
    private val errorCallback: () -> Unit,
    private val successCallback: () -> Unit
) : AsyncQueryHandler(resolver) {

    companion object {

        /**
         * Only the id column is asked for, since the query's rows are never read.
         */
        val idProjection: Array<String> = arrayOf("_id")
        // The user entered parameters of the event.
        fun insertEvent(
            resolver: ContentResolver,
            startTime: Long,
            endTime: Long,
            title: String,
            location: String?,
            calendarId: Long,
            errorCallback: () -> Unit,
            successCallback: () -> Unit
        ) {
            val queryHandler = QueryHandler(resolver, errorCallback, successCallback)
            val values = ContentValues().apply {
                put(CalendarContract.Events.DTSTART, startTime)
                put(CalendarContract.Events.DTEND, endTime)
                put(CalendarContract.Events.TITLE, title)
                location?.let { put(CalendarContract.Events.EVENT_LOCATION, it) }
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                // The calendar provider rejects an event without a timezone, so the device's
                // current zone is always set.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                // Marks the event as having an alarm, to match the reminder that onInsertComplete
                // adds once the event exists.
                put(CalendarContract.Events.HAS_ALARM, 1)
            }

            // Step one of three: the calendar query only carries values as the cookie.
            // onQueryComplete then inserts the event with token 1, whatever the cursor holds; a
            // failed query calls errorCallback instead.
            queryHandler.startQuery(
                0,
                values,
                CalendarContract.Calendars.CONTENT_URI,
                idProjection,
                null,
                null,
                null
            )
        }
    }

    /**
     * Token 1 is the event insert and token 2 the reminder insert. A non-null uri with token 2
     * does nothing more. A null uri with either token calls errorCallback.
     */
    override fun onInsertComplete(token: Int, cookie: Any?, uri: Uri?) {
        if (uri != null) {
            if(token == 1){
                // The new event's id is the uri's last segment, e.g. a uri ending in /events/42
                // gives 42.
                val eventId = uri.lastPathSegment?.toLong()
                val values = ContentValues().apply {
                    put(CalendarContract.Reminders.MINUTES, 10)
                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }
                startInsert(2, null, CalendarContract.Reminders.CONTENT_URI, values)
                // Success is reported as soon as the reminder insert has been started, without
                // waiting for it to finish.
                successCallback.invoke()
            }
        } else {
            errorCallback.invoke()
        }
    }

    override fun onQueryComplete(token: Int, cookie: Any, cursor: Cursor?) {
        // A failed query (e.g. no calendar permission) gives a null cursor.
        if (cursor == null) {
            errorCallback.invoke()
            return
        }
        // The cursor is not read, so it is only closed to release it.
        cursor.close()
        // The cookie is the ContentValues built in insertEvent, passed along by startQuery.
        val values = cookie as ContentValues
        startInsert(1, null, CalendarContract.Events.CONTENT_URI, values)
    }
}
