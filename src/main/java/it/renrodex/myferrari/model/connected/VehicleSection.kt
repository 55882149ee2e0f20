/*
 * Names the vehicle areas a screen can show, as a parcelable sealed hierarchy where only Battery
 * carries state. figuriniName maps each area to a lowercase key, and okTitle maps it to an
 * uppercased localized title that for Battery depends on its status.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue
import java.util.Locale

@Parcelize
sealed class VehicleSection : Parcelable {
    @Parcelize
    object General: VehicleSection()


    @Parcelize
    class Battery(val batterySectionStatus: BatterySectionStatus): VehicleSection()

    @Parcelize
    object Powertrain: VehicleSection()

    @Parcelize
    object Wheels: VehicleSection()


    /**
     * General gives an empty string; the other cases give a fixed lowercase name.
     */
    val figuriniName get() = when (this) {
        is General -> ""
        is Battery -> "battery"
        is Powertrain -> "powertrain"
        is Wheels -> "wheels"
    }

    /**
     * Titles come from getStringValue and are uppercased with Locale.ROOT, so casing ignores the
     * device locale. A new BatterySectionStatus needs its own branch for this expression to
     * compile.
     */
    val okTitle get() = when (this) {
        is General -> getStringValue(R.string.connectedCar_section_general_title).uppercase(Locale.ROOT)
        is Powertrain -> getStringValue(R.string.connectedCar_section_powertrain_title).uppercase(Locale.ROOT)
        is Wheels -> getStringValue(R.string.connectedCar_section_wheels_title).uppercase(Locale.ROOT)
        is Battery -> when (batterySectionStatus) {
            BatterySectionStatus.Generic -> getStringValue(R.string.connectedCar_section_battery_generic)
                .uppercase(Locale.ROOT)
            BatterySectionStatus.Charging -> getStringValue(R.string.connectedCar_section_battery_charging)
                .uppercase(Locale.ROOT)
            BatterySectionStatus.Maintaining -> getStringValue(R.string.connectedCar_section_battery_maintaining)
                .uppercase(Locale.ROOT)
        }
    }

}
