/*
 * Holds request bodies for saving notification settings at user, community or channel scope; each
 * carries a level string defaulting to that scope's name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

sealed class NotificationSaveSettingsRequest {
    data class User(
        val isPushNotifiable: Boolean? = false,
        val notifiableEvents: List<NotifiableEventsRequest>? = null,
        val level: String = "user",
    )

    /**
     * Only Community requires its id and push flag.
     */
    data class Community(
        val communityId: String,
        val isPushNotifiable: Boolean,
        val notifiableEvents: List<NotifiableEventsRequest>? = null,
        val level: String = "community",
    )

    data class Channel(
        val channelId: String? = null,
        val isPushNotifiable: Boolean? = false,
        val level: String = "channel",
    )
}
