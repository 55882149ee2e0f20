/*
 * Parcelable section of vehicle status values that reports an alert when any of its items has one.
 */
package it.renrodex.myferrari.model.summary

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleStatus(
    val section: String,
    val valueList: List<VehicleStatusItem>
): Parcelable {
    val hasAlert: Boolean get() = valueList.any { it.hasAlert }
}
