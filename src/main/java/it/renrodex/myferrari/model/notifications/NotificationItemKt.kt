/*
 * Extensions that read a Firebase RemoteMessage's title and type, preferring the data payload.
 */
@file:JvmName("NotificationItemKt")

package it.renrodex.myferrari.model.notifications

import com.google.firebase.messaging.RemoteMessage

/**
 * An empty alert counts as missing. The notification title is tried before its body.
 */
val RemoteMessage.pushTitle: String?
    get() = data["alert"].takeIf { !it.isNullOrEmpty() }
        ?: notification?.title ?: notification?.body

/**
 * Only the exact value event maps to Event; missing or other values give Unknown.
 */
val RemoteMessage.pushType: PushType
    get() = when (data["type"]) {
        "event" -> PushType.Event
        else -> PushType.Unknown
    }
