/*
 * Holds the same nullable fields as the add-role request.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class ChannelRemoveRoleRequest(
    var channelId: String? = null,
    var role: String? = null,
    var userIds: List<String>? = null
)
