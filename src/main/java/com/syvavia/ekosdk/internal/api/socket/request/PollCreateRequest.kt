/*
 * Carries a new poll's question, answers, answer type and nullable closing time.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonArray

data class PollCreateRequest(
        val question: String,
        val answers: JsonArray,
        val answerType: String,
        val closedIn: Long?

)
