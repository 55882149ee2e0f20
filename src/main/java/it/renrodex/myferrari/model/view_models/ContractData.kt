/*
 * Wraps an optional warranty for parcelable display, turning its fields into text with "-" for
 * anything missing.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.garage.Car

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractData(val warranty: Car.Warranty?) : Parcelable {
    val type: String get() = warranty?.label ?: "-"
    val date: String get() = warranty?.startsOn ?: "-"
    val description: String get() = warranty?.description ?: "-"
    /**
     * True whenever alert is null, including when warranty itself is null.
     */
    val isActive: Boolean get() = warranty?.alert == null
    val isPlaceholder: Boolean get() = warranty == null
}
