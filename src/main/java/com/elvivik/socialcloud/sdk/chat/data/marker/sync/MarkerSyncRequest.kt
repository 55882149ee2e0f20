/*
 * Carries the device's last marker sync time, which may be null.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.sync

import org.joda.time.DateTime

internal data class MarkerSyncRequest(
    val deviceLastSyncAt: DateTime?
)
