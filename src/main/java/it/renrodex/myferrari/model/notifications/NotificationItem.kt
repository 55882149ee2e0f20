/*
 * Wraps a parcelable NotificationInfo and derives display values from it: type, title, id, status,
 * body and dates. Only notificationInfo is written to the parcel. Every other property is a getter
 * recomputed on each access, so dateString is relative to the moment it is read.
 */
package it.renrodex.myferrari.model.notifications

import android.os.Parcelable
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDateTime
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.ocpsoft.prettytime.PrettyTime

@Parcelize
data class NotificationItem(val notificationInfo: NotificationInfo) : Parcelable {

    // Falls back to one minute ago when the server date cannot be parsed
    @IgnoredOnParcel
    val date: LocalDateTime
        get() = rawDate.toDateTime(DateFormat.Server) ?: LocalDateTime.now().minusMinutes(1)

    @IgnoredOnParcel
    val type: PushType
        get() = notificationInfo.notification.pushType

    @IgnoredOnParcel
    val title: String
        get() = notificationInfo.notification.pushTitle.orEmpty()

    /**
     * Null when the data payload has no id key.
     */
    @IgnoredOnParcel
    val id: String?
        get() = notificationInfo.notification.data["id"]

    @IgnoredOnParcel
    val status: NotificationInfo.Status
        get() = notificationInfo.status

    @IgnoredOnParcel
    val rawDate: String
        get() = notificationInfo.date

    /**
     * Empty when the message has no notification block or that block has no body.
     */
    @IgnoredOnParcel
    val body: String
        get() = notificationInfo.notification.notification?.body.orEmpty()

    @IgnoredOnParcel
    val dateString: String
        get() = try {
            // The local date is turned into an instant using the device zone, then formatted by
            // PrettyTime as a relative phrase.
            PrettyTime().format(Date.from(date.atZone(ZoneId.systemDefault()).toInstant()))
        } catch (e: Exception) {
            // On any formatting exception, the current instant is formatted instead.
            PrettyTime().format(
                Date.from(
                    LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()
                )
            )
        }
}
