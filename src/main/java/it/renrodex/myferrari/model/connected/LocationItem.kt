/*
 * Carries a typed, timestamped location reading as a Parcelable, with nested address and
 * coordinate types.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationItem(
    val type: String,
    val value: Location?,
    val unit: String,
    val timestamp: String
) : Parcelable {

    /**
     * Both value and position are nullable, so callers must check each before use.
     */
    @Parcelize
    data class Location(
        val address: String,
        val position: Position?
    ) : Parcelable

    @Parcelize
    data class Position(
        val latitude: Double,
        val longitude: Double
    ) : Parcelable
}
