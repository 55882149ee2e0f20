/*
 * Wraps an optional car service record for display, turning its fields into strings with "-" when
 * the record is absent; only the service is parcelled.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.garage.Car

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryData(val service: Car.Service?) : Parcelable {
    @IgnoredOnParcel
    val dateIn: String
        get() = service?.dateIn ?: "-"

    @IgnoredOnParcel
    val dateOut: String
        get() = service?.dateOut ?: "-"

    /**
     * A missing service and a missing kmInEntry both show as "0", not "-".
     */
    @IgnoredOnParcel
    val kilometers: String
        get() = (service?.kmInEntry ?: 0).toString()

    @IgnoredOnParcel
    val isPlaceholder: Boolean
        get() = service == null
}
