package it.renrodex.myferrari.model.notifications

val List<NotificationBucketContainer>.notificationItems: List<NotificationItem>
    get() = this.map { NotificationItem(it.notification) }

@JvmName("notificationItemsOf")
fun List<NotificationBucketContainer>.getNotificationItems(): List<NotificationItem> = notificationItems

/**
 * Compares the date strings as text, so the order follows DateFormat.Server's text order.
 */
fun List<NotificationInfo>.sortedByDate(): List<NotificationInfo> =
    sortedByDescending { it.date }
