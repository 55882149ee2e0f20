package it.renrodex.myferrari.model.notifications

/**
 * register sets identifier to the same value as notification.identifier.
 */
data class NotificationBucketContainer(
    val identifier: String,
    val notification: NotificationInfo
)
