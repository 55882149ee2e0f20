/*
 * Wraps one car configuration for a list cell, titled by its code, else its optional code, else a
 * dash.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.garage.Configuration

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarConfigCellData(
    val configuration: Configuration
) : Parcelable {
    val title get() = this.configuration.code ?: this.configuration.optCode ?: "-"
    val subtitle get() = this.configuration.name
    var iconURL: String? = null
        private set
}
