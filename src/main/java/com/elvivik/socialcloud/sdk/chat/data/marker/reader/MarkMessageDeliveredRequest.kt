/*
 * Request body carrying the single message id reported as delivered.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.reader

internal data class MarkMessageDeliveredRequest(
    val messageId: String
)
