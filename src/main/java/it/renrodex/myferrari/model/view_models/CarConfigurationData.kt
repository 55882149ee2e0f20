/*
 * Splits a car's configurations into exterior, interior and other cell lists by matching each type
 * string to an enum code, ignoring case.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.garage.Configuration

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarConfigurationData(
    private val configurations: List<Configuration>
) : Parcelable {
    enum class ConfigType(val value: String) {
        Exterior(value = "1EXT"),
        Interior(value = "1INT"),
        Other(value = "1OTH")
    }

    /**
     * Rebuilt on each access, and a configuration whose type matches none of the three codes
     * appears in no list.
     */
    val exteriorData: List<CarConfigCellData>
        get() = this.configurations.filter { it.type.equals(ConfigType.Exterior.value, ignoreCase = true) }
            .map { CarConfigCellData(it) }

    val interiorData: List<CarConfigCellData>
        get() = this.configurations.filter { it.type.equals(ConfigType.Interior.value, ignoreCase = true) }
            .map { CarConfigCellData(it) }

    val otherData: List<CarConfigCellData>
        get() = this.configurations.filter { it.type.equals(ConfigType.Other.value, ignoreCase = true) }
            .map { CarConfigCellData(it) }
}
