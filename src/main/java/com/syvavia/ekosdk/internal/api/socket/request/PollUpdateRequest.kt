/*
 * Carries an optional poll status, which stays null when omitted.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class PollUpdateRequest(
        val status: String? = null
)
