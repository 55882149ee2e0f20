/*
 * Carries one analytics event: which content, what activity, and when it happened.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import org.joda.time.DateTime

data class AnalyticsEventRequest(
    val contentId: String,
    val contentType: String,
    val activityType: String,
    val timestamp: DateTime
)
