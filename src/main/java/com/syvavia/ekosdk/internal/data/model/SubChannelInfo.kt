/*
 * Pairs a sub-channel's id with its name and update time.
 */
package com.syvavia.ekosdk.internal.data.model

import org.joda.time.DateTime

data class SubChannelInfo(
        val subChannelId: String,
        val subChannelName: String,
        val updatedAt: DateTime
)
