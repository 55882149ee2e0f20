/*
 * Wraps an optional car so its genuine data can be parcelled and turned into list rows. Only the
 * car is written to the parcel; the configuration list and genuine URL are derived from it again
 * on every read, so they follow the car's current state.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.garage.Car
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(message = "Check file releated methods")
data class CarGenuineData(val car: Car?) : Parcelable {
    // A leading entry for the car itself, followed by one entry per genuine configuration
    @IgnoredOnParcel
    val carGenuineConfigData: List<CarGenuineConfigData>
        get() {
            // If the car, its genuine data or its configuration list is null, this is empty; each
            // entry copies the car's id, cover URL and chassis next to its configuration.
            val configs =
                car?.genuine?.genuineConfigurations?.map {
                    CarGenuineConfigData(
                        configuration = it,
                        carId = car.id,
                        lastConfigurationId = it.id,
                        coverUrl = car.cover?.url,
                        chassis = car.chassis
                    )
                } ?: emptyList()
            val entry = CarGenuineConfigData(
                configuration = null,
                carId = car?.id ?: 0L,
                lastConfigurationId = null,
                coverUrl = null,
                chassis = null
            )
            return listOf(entry) + configs
        }

    @IgnoredOnParcel
    val url: String?
        get() = car?.genuine?.genuineURL
}
