package it.renrodex.myferrari.service

import java.util.Locale

/**
 * The distance unit the user picked in the settings: kilometers (Metric) or miles (Imperial).
 * value is what is saved in the preferences.
 */
enum class SettingsMeasurementSystem(val value: String, val unitTitle: String, private val unit: UnitLength) {
    Metric("metric", "km", UnitLength.Kilometers),
    Imperial("imperial", "mi", UnitLength.Miles);

    /** Kilometers in this system's unit. */
    fun convertKilometers(kilometers: Double): Double = Measurement(kilometers, UnitLength.Kilometers).convertTo(unit)

    /** Kilometers in this system's unit, as a whole number; empty for no value. */
    fun convertKilometers(kilometers: Double?): String =
        kilometers?.let { String.format(Locale.getDefault(), "%.0f", convertKilometers(it)) }.orEmpty()

    /**
     * A distance in kilometers sent as text (digits possibly followed by a unit), in this system's
     * unit as a whole number; text with no number is returned as it is.
     */
    fun convertKilometers(suffixedValue: String?): String {
        val number = suffixedValue?.let { Regex("-?\\d+(\\.\\d+)?").find(it)?.value?.toDoubleOrNull() }
            ?: return suffixedValue.orEmpty()
        return convertKilometers(number as Double?)
    }

    /** Meters in this system's unit (km or mi), written with format (one decimal unless told). */
    fun convertMeters(meters: Number, format: String = "%.1f"): String =
        String.format(Locale.getDefault(), format, Measurement(meters.toDouble(), UnitLength.Meters).convertTo(unit))

    companion object {
        /** The system saved under value; none or an unknown one gives Metric. */
        fun fromValue(value: String?): SettingsMeasurementSystem = entries.firstOrNull { it.value == value } ?: Metric
    }
}
