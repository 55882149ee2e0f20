/*
 * Carries a race's timezone, start and end dates, address and coordinates as nullable strings,
 * parcelled through @Parcelize.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateAndLocationBlock(
    val timezone: String?,
    val dateStart: String?,
    val dateEnd: String?,
    val address: String?,
    val lat: String?,
    val long: String?
) : Parcelable
