/*
 * Activity extensions for the platform calendar provider, permission checks, mail, dark mode, and
 * the app's rating and survey dialogs. Calendar work goes two ways. addToCalendarRequest hands an
 * insert intent to a calendar app. The other calendar functions read and write CalendarContract
 * directly through the content resolver, which needs the calendar permissions checked by
 * hasPermission, hasPermissions or allPermissionsGranted. Lookups such as createCalendar and
 * hasCalendar yield the numeric calendar id that addCalendarEvent and hasCalendarEvent take, and
 * addCalendarEvent ends by requesting a sync of each account. showChooseCalendarDialog builds on
 * listCalendars, and showRatingDialog chains a vote dialog into a feedback dialog that dismisses
 * it.
 */
package it.renrodex.myferrari.extension

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.SyncRequest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.authentication.RatingSections
import it.renrodex.myferrari.util.D
import it.renrodex.myferrari.view.SurveyFullscreenDialog
import it.renrodex.myferrari.view.rating.DialogRatingType
import it.renrodex.myferrari.view.rating.FeedbackRatingDialog
import it.renrodex.myferrari.view.rating.RatingDialog
import java.util.TimeZone

/**
 * Writes nothing itself: it opens the calendar app's insert screen prefilled with these values, so
 * the user confirms the save and this path needs no calendar permission. The event is marked
 * all-day and busy.
 */
fun Activity.addToCalendarRequest(
    startMillis: Long?,
    endMillis: Long?,
    title: String?,
    description: String?,
    location: String?,
    mail: String?
) {
    val intent = Intent(Intent.ACTION_INSERT).apply {
        data = CalendarContract.Events.CONTENT_URI
        putExtra(CalendarContract.Events.TITLE, title)
        putExtra(CalendarContract.Events.DESCRIPTION, description)
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
        putExtra(CalendarContract.Events.ALL_DAY, true)
        putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        putExtra(Intent.EXTRA_EMAIL, mail)
    }
    startActivity(intent)
}

/**
 * Inserts the event directly into the given calendar, so the caller needs write-calendar
 * permission and a calendarId from createCalendar or hasCalendar. Optional columns are left unset
 * when their argument is null rather than written as null. Any exception from the insert, such as
 * a denied permission, is logged and swallowed, so callers get no failure signal.
 */
fun Activity.addCalendarEvent(
    calendarId: Long,
    title: String,
    description: String,
    location: String? = null,
    startMillis: Long,
    endMillis: Long,
    email: String? = null,
    color: String? = null
) {
    val values = ContentValues().apply {
        put(Events.CALENDAR_ID, calendarId)
        put(Events.TITLE, title)
        put(Events.DESCRIPTION, description)
        if (location != null)
            put(Events.EVENT_LOCATION, location)
        put(Events.DTSTART, startMillis)
        put(Events.DTEND, endMillis)
        // DTSTART and DTEND are UTC millis, and the provider requires a time zone for
        // non-recurring events, so the device's default zone is stored.
        put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        if (email != null)
            put(Events.ORGANIZER, email)
        if (color != null)
            put(Events.EVENT_COLOR, color)
    }

    try {
        // insert returns the new event's Uri, or null if the provider refused the row; the result
        // is only logged.
        val uri = contentResolver.insert(Events.CONTENT_URI, values)
        D.d("addCalendarEvent, added event $title, to calendar $calendarId return: $uri")
        // Asks each account for an expedited sync so the new event reaches synced calendars
        // without waiting for a scheduled sync.
        syncCalendars()
    } catch (e: Exception) {
        D.d("addCalendarEvent", e)
    }
}

/**
 * True only when this single permission is currently granted; it never requests it.
 */
fun AppCompatActivity.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(
        this, permission
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Stops at the first permission not granted; an empty array returns true.
 */
fun AppCompatActivity.hasPermissions(permissions: Array<String>): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }

    // Permissions granted
    return true
}

/**
 * Reads the arrays in the shape onRequestPermissionsResult delivers them, pairing each permission
 * with the grant result at the same index. It returns false on the first denial.
 */
fun AppCompatActivity.allPermissionsGranted(
    permissions: Array<out String>,
    grantResults: IntArray
): Boolean {
    for (i in permissions.indices) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * Marks a calendar provider Uri as a sync-adapter call for a local account, because the provider
 * only lets sync adapters insert calendars. The account name and type in the query must match the
 * row's ACCOUNT_NAME and ACCOUNT_TYPE.
 */
fun Uri.asSyncAdapter(account: String) =
    buildUpon()
        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
        .appendQueryParameter(Calendars.ACCOUNT_NAME, account)
        .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        .build()

fun Activity.createCalendar(calendarName: String, email: String? = null): Long? {
    val values = ContentValues().apply {
        put(Calendars.ACCOUNT_NAME, email)
        put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        put(Calendars.NAME, calendarName)
        put(Calendars.CALENDAR_DISPLAY_NAME, calendarName)
        put(Calendars.CALENDAR_COLOR, ContextCompat.getColor(this@createCalendar, R.color.ferrari_red))
        put(Calendars.SYNC_EVENTS, 1)
        put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
    }

    val account: String = email ?: ""

    return contentResolver.insert(Calendars.CONTENT_URI.asSyncAdapter(account), values)?.let {
        it.lastPathSegment?.toLongOrNull()
    }
}

/**
 * Deletes every calendar whose display name equals calendarName, not just the first, and returns
 * true when at least one row was removed. Errors are printed and reported as false.
 */
fun Activity.deleteCalendar(calendarName: String): Boolean {
    val args = arrayOf(calendarName)

    var deleted = false
    try {
        deleted = contentResolver.delete(
            Calendars.CONTENT_URI,
            "(${Calendars.CALENDAR_DISPLAY_NAME} == ?)",
            args
        ) > 0
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return deleted
}

/**
 * Despite the name, it returns an id rather than a Boolean: the id of a calendar with this display
 * name. It returns null if none exists or the query throws. With duplicate names, the lowest _ID
 * wins because of the ascending sort.
 */
fun Activity.hasCalendar(calendarName: String, email: String? = null): Long? {
    val projection = arrayOf(
        Calendars._ID,
        Calendars.CALENDAR_DISPLAY_NAME,
    )

    var calendarId: Long? = null
    try {
        contentResolver.query(
            Calendars.CONTENT_URI,
            projection,
            "(${Calendars.CALENDAR_DISPLAY_NAME} == ?)",
            arrayOf(calendarName),
            Calendars._ID + " ASC"
        )?.let {
            if (it.moveToFirst()) {
                val id = it.getLong(it.getColumnIndex(Calendars._ID))
                calendarId = id
            }
            it.close()
        }
    } catch (e: Exception) {
    }

    return calendarId
}

/**
 * Takes the same values as addCalendarEvent, so it can tell whether that insert already happened.
 * It finds an event that matches title, description, start, end and calendar id exactly, plus
 * location when one is given.
 */
fun Activity.hasCalendarEvent(
    calendarId: Long,
    title: String,
    description: String,
    location: String? = null,
    startMillis: Long,
    endMillis: Long
): Boolean {
    val projection: Array<String> = arrayOf(
        Events._ID
    )

    // Each selection must keep its placeholders in the same order as the matching selectionArgs
    // branch below. When location is null the location column is not checked, so an event with any
    // location matches.
    val selection =
        if (location != null)
            "((${Events.TITLE} == ?) AND (${Events.DESCRIPTION} == ?) AND (${Events.EVENT_LOCATION} == ?) AND (${Events.DTSTART} == ?) AND (${Events.DTEND} == ?) AND (${Events.CALENDAR_ID} == ?))"
        else
            "((${Events.TITLE} == ?) AND (${Events.DESCRIPTION} == ?) AND (${Events.DTSTART} == ?) AND (${Events.DTEND} == ?) AND (${Events.CALENDAR_ID} == ?))"

    // Selection arguments are strings, so the Long values are converted. For example, startMillis
    // 3600000 becomes "3600000", which the provider matches against the integer column.
    val selectionArgs: Array<String> = if (location != null) {
        arrayOf(
            title,
            description,
            location,
            startMillis.toString(),
            endMillis.toString(),
            calendarId.toString()
        )
    } else {
        arrayOf(
            title,
            description,

            startMillis.toString(),
            endMillis.toString(),
            calendarId.toString()
        )
    }

    var found = false
    try {
        contentResolver.query(
            Events.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            Events._ID + " ASC"
        )?.let {
            // Any matching row counts as found; the id itself is never read.
            if (it.moveToFirst() && it.count > 0) {
                found = true
            }
            it.close()
        }
    } catch (e: Exception) {
    }

    return found
}

/**
 * Returns every visible calendar, ordered by _ID, as CalendarData built from id, display name,
 * owner account and account name. The list is empty when there are none, the cursor is null, or
 * the query throws, for example without read-calendar permission.
 */
fun Activity.listCalendars(): List<CalendarData> {
    val calendars = arrayListOf<CalendarData>()

    val projection = arrayOf(
        Calendars._ID,
        Calendars.CALENDAR_DISPLAY_NAME,
        Calendars.OWNER_ACCOUNT,
        Calendars.ACCOUNT_NAME,
    )

    try {
        contentResolver.query(
            Calendars.CONTENT_URI,
            projection,
            "visible = 1",
            null,
            Calendars._ID + " ASC"
        )?.let {
            // The column indices are looked up on each row, though they stay the same for the
            // whole cursor.
            if (it.moveToFirst()) {
                do {
                    val idIndex = it.getColumnIndex(Calendars._ID)
                    val nameIndex = it.getColumnIndex(Calendars.CALENDAR_DISPLAY_NAME)
                    val ownerIndex = it.getColumnIndex(Calendars.OWNER_ACCOUNT)
                    val accNameIndex = it.getColumnIndex(Calendars.ACCOUNT_NAME)

                    val id = it.getLong(idIndex)
                    val name = it.getString(nameIndex)
                    val owner = it.getString(ownerIndex)
                    val accName = it.getString(accNameIndex)

                    calendars.add(CalendarData(id, name, owner, accName))
                } while (it.moveToNext())
            }
            it.close()
        }
    } catch (e: Exception) {
    }

    return calendars
}

/**
 * The message/rfc822 MIME type narrows the chooser to mail apps. EXTRA_EMAIL expects a String
 * array, hence arrayOf(email). Subject and body are added only when given. If no activity can take
 * the intent, the exception is logged instead of crashing.
 */
fun AppCompatActivity.sendMail(email: String, subject: String? = null, body: String? = null) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, subject) }
        body?.let { putExtra(Intent.EXTRA_TEXT, body) }
    }

    try {
        startActivity(Intent.createChooser(intent, "Send email..."))
    } catch (e: Exception) {
        D.d("sendMail", e)
    }
}

/**
 * Sets the process-wide default night mode, so it applies to every AppCompat activity, not only
 * this one, and recreates those already started.
 */
fun Activity.setDarkMode(darkMode: Boolean) {
    if (darkMode) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}

/**
 * Lists the calendars from listCalendars that have an account name as single choices. OK passes
 * the chosen calendar's id to callback. Cancel, or OK with nothing picked, passes null. Dismissing
 * with back or an outside touch presses neither button, so callback is not invoked.
 */
fun Activity.showChooseCalendarDialog(
    save: Boolean = true,
    callback: (calendarId: Long?) -> Unit
) {
    val calendars = listCalendars()

    val userCalendars = mutableListOf<CalendarData>()
    for (calendar in calendars) {
        if (calendar.accountName != null) {
            userCalendars.add(calendar)
        }
    }

    val ctx = this
    val builder = MaterialAlertDialogBuilder(ctx).also {
        // Starts at -1 so no item is preselected; getOrNull turns that index into a null id if OK
        // comes before any choice.
        var selectedAccountId = -1

        it.setPositiveButton(getString(android.R.string.ok)) { _, _ ->
            callback(userCalendars.getOrNull(selectedAccountId)?.id)
        }

        it.setNegativeButton(getString(android.R.string.cancel)) { _, _ ->
            callback(null)
        }
        it.setTitle("Choose an account")

        // The clicked index lines up with userCalendars because the labels are mapped from that
        // list in the same order.
        it.setSingleChoiceItems(
            userCalendars.map { calendar -> calendar.name }.toTypedArray(),
            selectedAccountId
        ) { _, which ->
            selectedAccountId = which
        }
    }
    val dialog = builder.create()

    dialog.show()
}

/**
 * Opens the feedback dialog in its negative mode for the same rating id. Both sending and skipping
 * dismiss the original RatingDialog.
 */
private fun AppCompatActivity.showNegativeRatingDialog(
    manager: FragmentManager,
    dialog: RatingDialog
) {
    FeedbackRatingDialog.newInstance(false, dialog.ratingId).apply {
        onSendFeedback = { dialog.dismiss() }
        onSkip = { dialog.dismiss() }
    }.show(manager, "feedback-rating-dialog")
}

/**
 * Positive-mode counterpart: the RatingDialog is dismissed when onNotInterested or showEndDialog
 * fires.
 */
private fun AppCompatActivity.showPositiveRatingDialog(
    manager: FragmentManager,
    dialog: RatingDialog
) {
    FeedbackRatingDialog.newInstance(true, dialog.ratingId).apply {
        onNotInterested = { dialog.dismiss() }
        showEndDialog = { dialog.dismiss() }
    }.show(manager, "feedback-rating-dialog")
}

/**
 * Shows the vote dialog only when identifiers carry ratings marked available whose sections
 * contain this section's value. If identifiers, ratings or sections is null, nothing is shown. The
 * dialog is not cancelable, so closing it is left to code such as the dismiss calls the feedback
 * dialogs make.
 */
fun AppCompatActivity.showRatingDialog(
    supportFragmentManager: FragmentManager,
    section: RatingSections,
    eventSlug: String,
    identifiers: Identifiers?
) {
    identifiers?.ratings?.let { ratings ->
        if (ratings.isAvailable && ratings.sections?.contains(section.value) == true) {
            eventSlug.also {
                RatingDialog(
                    DialogRatingType.VOTE,
                    section,
                    eventSlug
                ).apply {
                    isCancelable = false

                    // this@apply is the RatingDialog itself, handed on so the follow-up dialog can
                    // use its ratingId and dismiss it.
                    onPositiveFeedback = {
                        this@showRatingDialog.showPositiveRatingDialog(
                            supportFragmentManager,
                            this@apply
                        )
                    }
                    onNegativeFeedback = {
                        this@showRatingDialog.showNegativeRatingDialog(
                            supportFragmentManager,
                            this@apply
                        )
                    }
                }.show(supportFragmentManager, "RatingDialog")
            }
        }
    }
}

/**
 * Uses the fixed tag "SurveyFullscreenDialog", which can later be passed to dismissDialogFragment
 * to close it.
 */
fun Activity.showFullscreenDialog(
    message: String,
    supportFragmentManager: FragmentManager
) {
    SurveyFullscreenDialog(message).show(supportFragmentManager, "SurveyFullscreenDialog")
}

/**
 * Does nothing when no fragment has the tag or the fragment found is not a DialogFragment.
 */
fun AppCompatActivity.dismissDialogFragment(tag: String) {
    (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.let {
        it.dismiss()
    }
}

/**
 * Requests a one-time sync of the calendar authority for every account in accountManager.accounts,
 * whatever its type. The manual and expedited extras let the sync skip backoff and run ahead of
 * queued syncs.
 */
fun Activity.syncCalendars() {
    val accounts = accountManager.accounts
    for (account in accounts) {
        val request = SyncRequest.Builder().apply {
            setManual(true)
            setRequiresCharging(false)
            // A manual request must be one-time, which syncOnce sets.
            syncOnce()
            setSyncAdapter(account, CalendarContract.Calendars.CONTENT_URI.authority)

            val bundle = Bundle().apply {
                putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
            }

            setExtras(bundle)
        }.build()

        ContentResolver.requestSync(request)
    }
}
