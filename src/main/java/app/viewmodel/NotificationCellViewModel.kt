/*
 * Turns one Notification into cell text: unread flag, uppercased title, body with the action model
 * appended, an icon and a relative send date.
 */
package app.viewmodel

import android.graphics.drawable.Drawable
import app.format.ImageLoader
import app.model.Notification
import app.resources.getDrawable
import app.ferrari.DateFormatType
import ferrari.ccp.mobile.R
import org.ocpsoft.prettytime.PrettyTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale

data class NotificationCellViewModel(val notification: Notification) {

    fun getUnread() = notification.readOn == null
    fun getTitle(): String = notification.title!!.toUpperCase(Locale.ROOT)
    fun getDescription(): String {
        val sb = StringBuilder()
        sb.append(notification.body ?: "")
        notification.actionData?.model?.let {
            sb.append(" - $it")
        }
        return sb.toString()
    }

    fun getIcon(): Drawable? {
        // Read notifications get no icon; gdpr and recallcampaigns use the alert icon, every other
        // category the generic one.
        if (!getUnread()) return null
        return getDrawable(
            when (notification.category) {
                "gdpr", "recallcampaigns" -> R.drawable.ic_alert_dark
                else -> R.drawable.ic_notification
            }
        )
    }

    fun getDate(): String? {
        // sendOn is parsed in the server time zone, cut to local midnight, then shown relatively
        // by PrettyTime; an unparseable date gives null.
        return ImageLoader.parseDateTime(notification.sendOn, DateFormatType.ServerTimeZone)?.let {
            PrettyTime().format(Date.from(it.toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant()))
        }
    }
}
