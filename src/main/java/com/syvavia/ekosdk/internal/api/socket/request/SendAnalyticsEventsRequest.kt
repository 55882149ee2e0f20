/*
 * Wraps a batch of analytics event requests in one activities list.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class SendAnalyticsEventsRequest constructor(
    val activities: List<AnalyticsEventRequest>
)
