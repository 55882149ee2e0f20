/*
 * Wraps one update time, which is DateTime.now() when the constructor gets no value.
 */
package com.syvavia.ekosdk.internal.api.dto

import org.joda.time.DateTime

internal data class MarkerUpdatedDto(
    val updatedAt: DateTime = DateTime.now()
)
