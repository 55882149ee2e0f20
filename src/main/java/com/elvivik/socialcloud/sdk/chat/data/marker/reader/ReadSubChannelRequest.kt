/*
 * Body for batch reading, listing every sub-channel id to mark.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.reader

internal data class ReadSubChannelRequest(
    val messageFeedIds: List<String>
)
