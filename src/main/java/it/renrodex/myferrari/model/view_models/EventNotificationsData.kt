/*
 * Parcelable model keyed by an event ID that reads the shared notification bucket for matching
 * event notifications.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.notifications.NotificationBucket
import it.renrodex.myferrari.model.notifications.PushType
import it.renrodex.myferrari.model.notifications.getNotificationItems
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventNotificationsData(val eventID: String): Parcelable {

	/**
	 * The list keeps only Event-type items whose id equals eventID, newest first, each wrapped for
	 * a cell.
	 */
	fun notifications(): List<EventNotificationCellData> {
		return NotificationBucket.notifications.getNotificationItems().filter {
			it.type == PushType.Event && it.id == eventID
		}.sortedByDescending { it.date }.map { notification ->
			EventNotificationCellData(notification)
		}
	}

	val hasNotification: Boolean
		get() {
			// Uses the same filter as notifications(), but any stops at the first match.
			return NotificationBucket.notifications.getNotificationItems().any {
				it.type == PushType.Event && it.id == eventID
			}
		}
}
