/*
 * Carries a nullable list of user ids, null by default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

internal data class UserGetRequest(
        var userIds: List<String>? = null
)
