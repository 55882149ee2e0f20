/*
 * Parcelable cell model showing one notification's title, body and relative date.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.extension.getRelativeFormat
import it.renrodex.myferrari.model.notifications.NotificationItem
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.ocpsoft.prettytime.PrettyTime

@Parcelize
data class EventNotificationCellData(
	val notification: NotificationItem
) : Parcelable {

	val title: String
		get() {
			return notification.title
		}
	val body: String
		get() {
			return notification.body
		}

	val date: String
		get() {
			// If relative formatting throws, PrettyTime formats the current moment, so the cell
			// shows a relative time for now.
			return try {
				notification.date.getRelativeFormat()
			} catch (e: Exception) {
				PrettyTime().format(
					Date.from(
						LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()
					)
				)
			}
		}

}
