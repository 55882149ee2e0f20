package it.renrodex.myferrari.extension

import android.app.Activity

/** Writes the event into the calendar with that id (see addCalendarEvent). */
fun Activity.addEventToCalendar(
    calendarId: Long,
    title: String,
    description: String,
    location: String?,
    startMillis: Long,
    endMillis: Long
) = addCalendarEvent(calendarId, title, description, location, startMillis, endMillis)
