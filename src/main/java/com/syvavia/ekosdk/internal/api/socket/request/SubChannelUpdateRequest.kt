/*
 * Holds a single optional name field, which stays null unless given.
 */
package com.syvavia.ekosdk.internal.api.socket.request

internal data class SubChannelUpdateRequest(
    val name: String? = null
)
