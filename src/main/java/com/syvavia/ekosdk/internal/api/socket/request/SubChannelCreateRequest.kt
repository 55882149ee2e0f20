/*
 * Holds the fields for creating a sub-channel; both are nullable and default to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

internal data class SubChannelCreateRequest(
    val channelId: String? = null,
    val name: String? = null
)
