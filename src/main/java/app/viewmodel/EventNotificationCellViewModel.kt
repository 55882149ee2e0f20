/*
 * Presents a notification's title, body and relative age for a cell, recomputing the age text on
 * every read.
 */
package app.viewmodel

import app.notifications.NotificationItem
import org.ocpsoft.prettytime.PrettyTime
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

data class EventNotificationCellViewModel(val notification: NotificationItem) {

    val body: String get() = notification.body

    // Falls back to the current time when the notification date cannot be formatted
    val date: String
        get() = try {
            // Treats the LocalDateTime as system-default local time, converts it to a Date, and
            // lets PrettyTime render a relative phrase.
            PrettyTime().format(Date.from(notification.date.atZone(ZoneId.systemDefault()).toInstant()))
        }
        catch (e: Exception) {
            PrettyTime().format(Date.from(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()))
        }

    val title: String get() = notification.title

}
