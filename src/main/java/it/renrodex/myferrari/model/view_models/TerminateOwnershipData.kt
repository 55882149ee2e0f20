/*
 * Holds a car plus the reason and place chosen for ending its ownership. Only the constructor
 * values are parcelled; the option lists and display strings are rebuilt from the enums and the
 * car.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.garage.Car

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TerminateOwnershipData(
    val car: Car,
    var selectedReason: TerminateReason? = null,
    var selectedPlace: TerminatePlace? = null
): Parcelable {

    /**
     * After unparcelling, this is refilled with every enum constant in declaration order.
     */
    @IgnoredOnParcel
    var reasons: List<TerminateReason> = TerminateReason.values().toList()

    @IgnoredOnParcel
    var places: List<TerminatePlace> = TerminatePlace.values().toList()

    /**
     * Null when the image list is null or empty.
     */
    @IgnoredOnParcel
    val coverURL: String?
        get() = car.carConfigurationImages?.firstOrNull()?.url

    /**
     * A car with a null vin shows as "VIN: -".
     */
    @IgnoredOnParcel
    val vin: String
        get() = "VIN: ${car.vin ?: "-"}"
}
