/*
 * Holds a mutable, nullable flag enabling a user's presence setting.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class PresenceUserSettingUpdateRequest(
    var enabled: Boolean? = null
)
