/*
 * Derives the title, description, unread flag, relative date and icon for a notification list cell
 * from one ProfileNotification, computing each value on access.
 */
package it.renrodex.myferrari.model.view_models

import android.graphics.drawable.Drawable
import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.getRelativeFormat
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.util.getDrawable
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationCellData(val notification: ProfileNotification) : Parcelable {

    val title: String
        get() = notification.title.uppercase(Locale.ROOT)

    val description: String
        get() = StringBuilder().apply {
            // Example: body "Service due" and action model "X" give "Service due - X"; a missing
            // body leaves the text starting empty.
            append(notification.body ?: "")
            notification.action?.data?.model?.let {
                append(" - $it")
            }
        }.toString()

    val unread: Boolean
        get() = !notification.read

    // dateSent is in seconds
    val date: String
        get() = Date(notification.dateSent * 1000).getRelativeFormat()

    val icon: Drawable?
        get() = if (unread) {
            // Only unread notifications get an icon; read ones return null. The category string is
            // matched exactly, without lowercasing.
            when (notification.category) {
                "gdpr", "recallcampaigns" -> getDrawable(R.drawable.ic_alert_dark)
                else -> getDrawable(R.drawable.ic_notification)
            }
        } else {
            null
        }
}
