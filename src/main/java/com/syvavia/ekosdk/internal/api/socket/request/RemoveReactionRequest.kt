/*
 * Carries the reference type, id and reaction name; referenceVersion is optional and defaults to
 * null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

internal data class RemoveReactionRequest(
    var referenceType: String,
    var referenceId: String,
    var reactionName: String,
    var referenceVersion: Int? = null
)
