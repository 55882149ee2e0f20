package it.renrodex.myferrari.adapter.raceBlocks

import android.app.Activity
import android.content.Context
import android.provider.CalendarContract
import android.widget.Toast
import it.renrodex.myferrari.util.QueryHandler
import it.renrodex.myferrari.util.RuntimePermissionHelper
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Converts wall-clock times using the device's current zone, so the same race start maps to a
 * different instant on devices in different zones. A null start or end stays null and nothing is
 * inserted.
 */
fun Activity.addToAgenda(
    start: LocalDateTime?,
    end: LocalDateTime?,
    title: String?,
    location: String?,
    onInsertComplete: () -> Unit = {},
    onInsertFailure: () -> Unit = {},
) {
    addToAgenda(
        start?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        end?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        title,
        location,
        onInsertComplete,
        onInsertFailure,
    )
}

fun Activity.addToAgenda(
    startMillis: Long?,
    endMillis: Long?,
    title: String?,
    location: String?,
    onInsertComplete: () -> Unit = {},
    onInsertFailure: () -> Unit = {},
) {
    // Without every permission the helper requires, this only asks for them. The event is not
    // remembered, so it is added only on a later call once permissions are granted.
    val helper = RuntimePermissionHelper.getInstance(this)
    if (helper.isAllPermissionAvailable) {

        val calId = findCalendarId(this)
        // A missing start, end or title ends the call with no toast and neither callback invoked.
        if (startMillis != null && endMillis != null && title != null) {
            var isSet = false
            if (calId != null) {
                // Only the failure callback is posted to the UI thread. onInsertComplete runs on
                // whatever thread QueryHandler calls it from.
                QueryHandler.insertEvent(
                    contentResolver,
                    startMillis,
                    endMillis,
                    title,
                    location,
                    calId,
                    { runOnUiThread { onInsertFailure() } },
                    { onInsertComplete() }
                )
                // This marks that an insert was started, not that it succeeded, so the toast below
                // appears only when no calendar was found.
                isSet = true
            }

            // A missing calendar id means no calendar is configured on the device
            if (!isSet) {
                Toast.makeText(
                    this,
                    "Calendar not set up! Please open and set up your Calendar app",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    } else {
        helper.activity = this
        helper.requestPermissionsIfDenied(true)
    }
}

/**
 * Returns the lowest _ID among visible primary calendars, else the lowest visible calendar, else
 * null.
 */
fun findCalendarId(context: Context): Long? {
    try {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)

        var calCursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1",
            null,
            "${CalendarContract.Calendars._ID} ASC"
        )
        // Fall back to any visible calendar when there is no primary one
        if (calCursor != null && calCursor.count <= 0) {
            calCursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                "${CalendarContract.Calendars.VISIBLE} = 1",
                null,
                "${CalendarContract.Calendars._ID} ASC"
            )
        }

        if (calCursor != null) {
            if (calCursor.moveToFirst()) {
                val displayNameIndex = calCursor.getColumnIndex(projection[1])
                val idIndex: Int = calCursor.getColumnIndex(projection[0])
                val displayName: String = calCursor.getString(displayNameIndex)
                val calendarId: String = calCursor.getString(idIndex)
                calCursor.close()
                // _ID is read as text and parsed into a Long.
                return calendarId.toLong()
            }
        }
    } catch (e: Exception) {
        // Any exception thrown by the query returns null, the same result as having no calendar.
        e.message
    }
    return null
}
