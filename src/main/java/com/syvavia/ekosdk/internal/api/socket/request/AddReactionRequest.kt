/*
 * Carries the reference type and id, the reaction name and an optional reference version.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class AddReactionRequest(
  var referenceType: String,
  var referenceId: String,
  var reactionName: String,
  var referenceVersion: Int? = null
)
