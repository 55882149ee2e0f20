/*
 * Wraps each connected-car battery reading, a DataItem, in a Parcelable subtype and derives the
 * title, unit and display text a UI shows from it. The subtype picks the branch in each of the
 * three getters. Most subtypes pass the item's own caption, unit and value through, while the
 * voltage, state-of-charge, charge-time and distance subtypes reformat or relabel them. The
 * distance value and its unit follow the measurement system read from SettingsProvider on every
 * access, so they can change between calls.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.toHHmm
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue
import java.util.Locale
import kotlinx.parcelize.Parcelize
import unnamed.ComposeTraceCheck

/**
 * Being sealed lets the `when` blocks in unit and displayValue have no else branch, so a new
 * subtype will not compile until it gets a branch in each.
 */
@Parcelize
sealed class BatteryValue(open val data: DataItem) : Parcelable {

    @Parcelize
    data class DcDcTemperature(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class HvbChargingStatus(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class HvBatteryTemperature(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class LvbSoc(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class LvbSocSts(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class LvhSoh(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class VoltageByDevice(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class VoltageByVehicle(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class HvbSoc(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class HvbChargingTimeRemaining(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class HvbDistanceRemaining(override val data: DataItem) : BatteryValue(data)

    @Parcelize
    data class SocIndicatorBars(override val data: DataItem) : BatteryValue(data)

    /**
     * HvbChargingStatus and HvbSoc share one resource title, and every subtype without a resource
     * falls back to the item's caption. uppercase() ignores the device locale.
     */
    @ComposeTraceCheck
    val title: String
        get() = when(this) {
            is VoltageByDevice -> getStringValue(R.string.connectedCar_batteryVoltage_title).uppercase()
            is VoltageByVehicle -> getStringValue(R.string.connectedCar_batteryLevel_title).uppercase()
            is HvbChargingStatus -> getStringValue(R.string.connectedCar_hvbStateOfCharge_title).uppercase()
            is HvbSoc -> getStringValue(R.string.connectedCar_hvbStateOfCharge_title).uppercase()
            else -> data.caption.uppercase()
        }

    /**
     * HvbSoc shows "%" whatever the item reports, and the charge time has no unit because its
     * value is rendered by toHHmm.
     */
    @ComposeTraceCheck
    val unit: String?
        get() = when(this) {
            is DcDcTemperature -> data.unit
            is HvBatteryTemperature -> data.unit
            is HvbChargingStatus -> data.unit
            is LvbSoc -> data.unit
            is LvbSocSts -> data.unit
            is LvhSoh -> data.unit
            is VoltageByDevice -> data.unit
            is VoltageByVehicle -> data.unit
            is SocIndicatorBars -> data.unit
            is HvbSoc -> "%"
            is HvbChargingTimeRemaining -> null
            is HvbDistanceRemaining -> SettingsProvider.currentMeasurementSystem.unitTitle
        }

    @ComposeTraceCheck
    val displayValue: String
        get() = when(this) {
            is DcDcTemperature -> data.value
            is HvBatteryTemperature -> data.value
            is HvbChargingStatus -> data.value
            is LvbSoc -> data.value
            is LvbSocSts -> data.value
            is LvhSoh -> data.value
            is SocIndicatorBars -> data.value
            is VoltageByDevice -> {
                // The number is rounded to one decimal in the default locale, so "12.46" becomes
                // "12.5", or "12,5" where a comma is the decimal mark. Text that is not a number
                // is shown unchanged.
                val formatted = data.value.toFloatOrNull()?.let { String.format(Locale.getDefault(), "%.1f", it) }
                formatted ?: data.value
            }
            is VoltageByVehicle -> {
                val formatted = data.value.toFloatOrNull()?.let { String.format(Locale.getDefault(), "%.1f", it) }
                formatted ?: data.value
            }
            is HvbSoc -> {
                // Zero decimals round "87.6" to "88".
                val formatted = data.value.toFloatOrNull()?.let { String.format(Locale.getDefault(), "%.0f", it) }
                formatted ?: data.value
            }
            is HvbChargingTimeRemaining -> {
                // toIntOrNull rejects "90.0" as well as non-numeric text, and both keep the raw
                // value.
                val formatted = data.value.toIntOrNull()?.toHHmm
                formatted ?: data.value
            }
            is HvbDistanceRemaining -> {
                // The raw text goes straight to the converter with no fallback here.
                SettingsProvider.currentMeasurementSystem.convertKilometers(data.value)
            }
        }

}
