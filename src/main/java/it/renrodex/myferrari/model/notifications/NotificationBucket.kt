package it.renrodex.myferrari.model.notifications

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import it.renrodex.myferrari.model.utils.SharedPreferencesService
import it.renrodex.myferrari.service.NotificationService

import java.lang.reflect.Type

/**
 * Notifications persist as one JSON list under a single preferences key, and every change rewrites
 * the whole list.
 */
object NotificationBucket {
    private const val notificationBucketKey = "NotificationBucketKey"
    /**
     * The TypeToken keeps the element type, which a plain List class loses to erasure, so Gson can
     * rebuild the containers.
     */
    val type: Type = object : TypeToken<List<NotificationBucketContainer>>() {}.type

    var notifications = mutableListOf<NotificationBucketContainer>()

    init {
        initializeDate()
    }

    private fun initializeDate() {
        // If nothing is stored yet, the list starts empty.
        val loadedNotifications = SharedPreferencesService.loadSharedPreferences(notificationBucketKey, null) ?: return
        val parsedNotifications: List<NotificationBucketContainer>? = Gson().fromJson(loadedNotifications, type)
        // A null parse result keeps the current empty list.
        if (parsedNotifications != null) {
            notifications = parsedNotifications.toMutableList()
        }
    }

    private fun writeNotification() {
        val notificationsJSON = Gson().toJson(notifications)
        SharedPreferencesService.saveSharedPreferences(notificationBucketKey, notificationsJSON)
    }

    fun delete(identifier: String) {
        notifications.removeAll { it.notification.identifier == identifier }
        writeNotification()
    }

    fun deleteAllNotifications() {
        notifications.clear()
        writeNotification()
    }

    /**
     * Returns null when the bundle, its "type" or its "id" is missing, or when the type is not
     * Event.
     */
    fun evaluateInitNotification(
        bundle: Bundle?,
    ): RemoteNotification? {
        // Extract type
        val type = bundle?.getString("type") ?: return null
        val id = bundle.getString("id") ?: return null

        // Create action links
        val action = when (PushType.fromValue(type)) {
            PushType.Event -> RemoteNotification(
                RemoteNotification.ActionType.Internal.value,
                RemoteNotification.ActionData(
                    RemoteNotification.ActionData.Entity.EventDetail.value,
                    null,
                    NotificationService.getID().toString(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    id,
                    null,
                    null
                )
            )

            else -> null
        }
        return action
    }

    /**
     * Only adds a notification whose identifier is not already in the bucket. Unknown push types
     * are dropped without calling the callback, because the return leaves register.
     */
    fun register(
        notificationInfo: NotificationInfo,
        onRegisterComplete: (NotificationInfo) -> Unit
    ) {
        // Remove duplicate notification
        notifications.find { it.identifier == notificationInfo.identifier } ?: run {
            val notificationType = notificationInfo.notification.pushType
            if (notificationType == PushType.Unknown) {
                return
            }

            val reminderContainers = notifications.filter { it.notification.identifier == notificationInfo.identifier }
            reminderContainers.forEach { notifications.remove(it) }

            notifications.add(
                NotificationBucketContainer(
                    identifier = notificationInfo.identifier,
                    notification = notificationInfo
                )
            )
            onRegisterComplete(notificationInfo)
            writeNotification()
        }
    }

    /**
     * The list is persisted even when no identifier matches.
     */
    fun setRead(identifier: String) {
        notifications.find { it.identifier == identifier }?.let {
            it.notification.status = NotificationInfo.Status.Read
        }
        writeNotification()
    }

    fun setUnread(identifier: String) {
        notifications.find { it.identifier == identifier }?.let {
            it.notification.status = NotificationInfo.Status.Unread
        }
        writeNotification()
    }
}
