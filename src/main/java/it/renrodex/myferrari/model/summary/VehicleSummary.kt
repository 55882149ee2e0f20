package it.renrodex.myferrari.model.summary

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes only the seven constructor properties; hasAlert is not parceled and is
 * recomputed after unparceling.
 */
@Parcelize
data class VehicleSummary(
    val model: String,
    val year: String,
    val raceNumber: String,
    val chassisNumber: String,
    val carMileage: CarMileage,
    val graphLifeValue: List<GraphLifeItem>,
    val status: List<VehicleStatus>
) : Parcelable {
    // True when at least one status reports an alert (false when there are none)
    val hasAlert: Boolean
        get() = status.any { it.hasAlert }
}
