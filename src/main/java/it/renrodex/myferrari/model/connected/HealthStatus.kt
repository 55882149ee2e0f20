/*
 * Wraps each raw DataItem from the connected car in a typed status, so one object gives the UI its
 * title, value text, unit, icon and update time. The DataItem.healthStatus extension at the end
 * picks the subtype from the item's type string. Each property then switches over the subtypes,
 * using helpers for localized strings and drawables, and converts distances with the measurement
 * system currently set in SettingsProvider. These properties are computed on every read, so a
 * change of measurement system shows on the next access without rebuilding the objects.
 */
package it.renrodex.myferrari.model.connected

import android.graphics.drawable.Drawable
import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Every subtype holds the same DataItem, and only the subtype decides how it is shown. Because the
 * class is sealed, the whens below can be exhaustive without an else, so a new subtype must be
 * handled in each property before the code compiles.
 */
sealed class HealthStatus : Parcelable {
    @Parcelize
    data class Odometer(val data: DataItem) : HealthStatus()

    @Parcelize
    data class LowFuelWarning(val data: DataItem) : HealthStatus()

    @Parcelize
    data class FuelVolume(val data: DataItem) : HealthStatus()

    @Parcelize
    data class FuelPercentage(val data: DataItem) : HealthStatus()

    @Parcelize
    data class DistanceToEmpty(val data: DataItem) : HealthStatus()

    @Parcelize
    data class ExternalTemperature(val data: DataItem) : HealthStatus()

    @Parcelize
    data class TimeToInspection(val data: DataItem) : HealthStatus()

    @Parcelize
    data class FuelBarCount(val data: DataItem) : HealthStatus()

    @Parcelize
    data class OilLevelWarningStatus(val data: DataItem) : HealthStatus()

    @Parcelize
    data class NetworkStrength(val data: DataItem) : HealthStatus()

    @Parcelize
    data class DateOfNextInspection(val data: DataItem) : HealthStatus()

    @Parcelize
    data class DistanceToInspection(val data: DataItem) : HealthStatus()

    /**
     * Odometer, DistanceToEmpty and DistanceToInspection go through convertKilometers.
     * LowFuelWarning becomes a localized on or off word. OilLevelWarningStatus shows low for "1",
     * keeps "-" as is, and shows normal for anything else. NetworkStrength gives an empty string
     * because its value is drawn by displayValueImage. DateOfNextInspection shows the day and
     * abbreviated month, or an empty string when parsing fails. Every other subtype shows its raw
     * value.
     */
    val displayValue: String
        get() = when (this) {
            is Odometer -> SettingsProvider.currentMeasurementSystem.convertKilometers(suffixedValue = data.value)
            // Anything other than a strict "true" is shown as off
            is LowFuelWarning -> getStringValue(
                if (data.value.toBooleanStrictOrNull() == true) R.string.connectedCar_generic_on
                else R.string.connectedCar_generic_off
            )
            is FuelVolume -> data.value
            is FuelPercentage -> data.value
            is DistanceToEmpty -> SettingsProvider.currentMeasurementSystem.convertKilometers(suffixedValue = data.value)
            is ExternalTemperature -> data.value
            is TimeToInspection -> data.value
            is FuelBarCount -> data.value
            is OilLevelWarningStatus -> when (data.value) {
                "1" -> getStringValue(R.string.connectedCar_generic_low)
                "-" -> "-"
                else -> getStringValue(R.string.connectedCar_generic_normal)
            }.uppercase()
            is NetworkStrength -> ""
            is DateOfNextInspection -> data.value.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                ?.toString(DateFormat.AbbreviatedMonth)?.uppercase() ?: ""
            is DistanceToInspection -> SettingsProvider.currentMeasurementSystem.convertKilometers(suffixedValue = data.value)
        }

    /**
     * Only NetworkStrength has an image; a value that does not parse as a float gives null rather
     * than a default icon.
     */
    val displayValueImage: Drawable?
        get() = when (this) {
            is NetworkStrength -> data.value.toFloatOrNull()?.let {
                // The value is bucketed by quarters, e.g. 0.6 fails the first two checks and
                // passes < 0.75, giving ic_signal_3. Negatives fall in the first bucket, and 1.0
                // or more falls in the last.
                when {
                    it < 0.25 -> getDrawable(R.drawable.ic_signal_1)
                    it < 0.50 -> getDrawable(R.drawable.ic_signal_2)
                    it < 0.75 -> getDrawable(R.drawable.ic_signal_3)
                    else -> getDrawable(R.drawable.ic_signal_4)
                }
            }
            else -> null
        }

    /**
     * Every subtype parses its timestamp with the same pattern, so a timestamp in another format
     * yields null instead of throwing.
     */
    val lastUpdate: LocalDateTime?
        get() = when (this) {
            is Odometer -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is DistanceToEmpty -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is FuelVolume -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is LowFuelWarning -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is FuelPercentage -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is ExternalTemperature -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is TimeToInspection -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is FuelBarCount -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is OilLevelWarningStatus -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is NetworkStrength -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is DateOfNextInspection -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            is DistanceToInspection -> data.timestamp.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
        }

    /**
     * LowFuelWarning and FuelBarCount take their title from the caption sent with the item, while
     * the rest use localized resources. TimeToInspection and DateOfNextInspection share the same
     * title.
     */
    val title: String
        get() = when (this) {
            is Odometer -> getStringValue(R.string.connectedCar_odometer_title).uppercase()
            is DistanceToEmpty -> getStringValue(R.string.connectedCar_maintenance_distanceToEmptyFuel).uppercase()
            is FuelVolume -> getStringValue(R.string.connectedCar_fuelVolume_title).uppercase()
            is LowFuelWarning -> data.caption.uppercase()
            is FuelPercentage -> getStringValue(R.string.connectedCar_fuelLevel_title).uppercase()
            is ExternalTemperature -> getStringValue(R.string.connectedCar_tripStatistics_temperature).uppercase()
            is TimeToInspection -> getStringValue(R.string.connectedCar_maintenance_nextInspection).uppercase()
            is FuelBarCount -> data.caption.uppercase()
            is OilLevelWarningStatus -> getStringValue(R.string.connectedCar_health_oilStatus_title).uppercase()
            is NetworkStrength -> getStringValue(R.string.connectedCar_device_networkStrength_title).uppercase()
            is DateOfNextInspection -> getStringValue(R.string.connectedCar_maintenance_nextInspection).uppercase()
            is DistanceToInspection -> getStringValue(R.string.connectedCar_maintenance_serviceDistance).uppercase()
        }

    /**
     * Distance subtypes take unitTitle from the same measurement system that converted their
     * value, so number and unit always agree. DateOfNextInspection uses the unit slot for the
     * year, shown under the day and month from displayValue, and falls back to "-" when the date
     * cannot be parsed.
     */
    val unit: String?
        get() = when (this) {
            is Odometer -> SettingsProvider.currentMeasurementSystem.unitTitle
            is DistanceToEmpty -> SettingsProvider.currentMeasurementSystem.unitTitle
            is FuelVolume -> data.unit
            is FuelPercentage -> "%"
            is DistanceToInspection -> SettingsProvider.currentMeasurementSystem.unitTitle
            is DateOfNextInspection -> (data.value.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")?.year?.toString() ?: "-")
            is ExternalTemperature, is FuelBarCount, is LowFuelWarning, is NetworkStrength, is OilLevelWarningStatus, is TimeToInspection -> null
        }
}

/**
 * The type strings mix underscores and hyphens and must match exactly, with case counting too. For
 * any other type the caller gets null and no status.
 */
val DataItem.healthStatus: HealthStatus?
get() = when (type) {
    "external_temperature" -> HealthStatus.ExternalTemperature(this)
    "fuel_level_percentage" -> HealthStatus.FuelPercentage(this)
    "odometer" -> HealthStatus.Odometer(this)
    "oil_level_warning_status" -> HealthStatus.OilLevelWarningStatus(this)
    "fuel_volume" -> HealthStatus.FuelVolume(this)
    "fuel_bar_count" -> HealthStatus.FuelBarCount(this)
    "low_fuel_warning" -> HealthStatus.LowFuelWarning(this)
    "network-strength" -> HealthStatus.NetworkStrength(this)
    "date-of-next-inspection" -> HealthStatus.DateOfNextInspection(this)
    "distance_to_empty" -> HealthStatus.DistanceToEmpty(this)
    "distance-to-inspection" -> HealthStatus.DistanceToInspection(this)
    "time-to-inspection" -> HealthStatus.TimeToInspection(this)
    else -> {
        // The unknown type is only printed to standard output; nothing is thrown.
        println("Missing type $type")
        null
    }
}
