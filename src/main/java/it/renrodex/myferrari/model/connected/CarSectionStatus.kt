/*
 * Holds one VehicleSectionStatus for each of four car sections, as a Parcelable data class.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarSectionStatus(
    val general: VehicleSectionStatus,
    val battery: VehicleSectionStatus,
    val powerTrain: VehicleSectionStatus,
    val wheels: VehicleSectionStatus
): Parcelable
