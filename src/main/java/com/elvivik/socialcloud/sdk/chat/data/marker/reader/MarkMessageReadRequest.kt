/*
 * Request body marking a message feed read up to a segment.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.reader

internal data class MarkMessageReadRequest(
    val messageFeedId: String,
    val readToSegment: Int
)
