/*
 * Lists why an ownership ends, giving each reason a localized title and a fixed string for the
 * API.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TerminateReason: Parcelable {
    Sold,
    Demolished,
    Stolen;

    // Resolved on every access so the current locale is used
    val title: String
        get() = when (this) {
            Sold -> getStringValue(R.string.myFerrari_car_terminateOwnership_reasonSold)
            Demolished -> getStringValue(R.string.myFerrari_car_terminateOwnership_reasonDemolished)
            Stolen -> getStringValue(R.string.myFerrari_car_terminateOwnership_reasonStolen)
        }

    /**
     * Only Sold reads the flag: Sold with true gives "Sold to dealer", with false "Sold to third
     * party". Demolished and Stolen return their names unchanged.
     */
    fun apiValue(otherDealer: Boolean): String {
        return when(this) {
            Sold -> {
                if (otherDealer) "Sold to dealer" else "Sold to third party"
            }
            Demolished -> "Demolished"
            Stolen -> "Stolen"
        }
    }
}
