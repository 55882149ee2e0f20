/*
 * Lists the answer ids a vote selects; the list is required.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class PollVoteRequest(
        val answerIds :List<String>
)
