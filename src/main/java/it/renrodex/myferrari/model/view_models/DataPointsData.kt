/*
 * Turns a list of drive data points into display-ready values. Each property scans the list for
 * the first point of a given type, then for that point's first value with a given algorithm, and
 * scales or formats it. A missing point or value gives an empty string, null or an empty list
 * instead of an error. Nothing is cached, so every read scans the list again, and the class can be
 * passed between Android components as a Parcelable.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.service.SettingsProvider
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPointsData(
    private val dataPoints: List<DataPoint>
): Parcelable {

    /**
     * Label and text pair used for each row of the gear and manettino lists.
     */
    @Parcelize
    data class LabelValue(val label: String, val value: String): Parcelable

    /**
     * Comes from the global measurement setting, not from the data points, so two reads can differ
     * if that setting changes.
     */
    val distanceUnit: String
        get() = SettingsProvider.currentMeasurementSystem.unitTitle

    /**
     * Formats with no decimals in the default locale, so a max of 8123.6 becomes "8124".
     */
    val rpmMax: String
        get() = dataPoints.firstOrNull { it.type == DataPoint.Type.Rpm }
            ?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Max }
            ?.let {
                "%.0f".format(Locale.getDefault(), it.value)
            } ?: ""

    /**
     * Divides the raw max by 1000, so 1250 gives 1.25.
     */
    val gMaxNorth: Float?
        get() = dataPoints.firstOrNull { it.type == DataPoint.Type.HarshBrake }
            ?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Max }
            ?.let { it.value / 1000f }

    val gMaxSouth: Float?
        get() = dataPoints.firstOrNull { it.type == DataPoint.Type.HarshAcceleration }
            ?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Max }
            ?.let { it.value / 1000f }

    /**
     * Left takes its value from the RightSharpTurn point, and gMaxRight below takes its value from
     * LeftSharpTurn.
     */
    val gMaxLeft: Float?
        get() = dataPoints.firstOrNull { it.type == DataPoint.Type.RightSharpTurn }
            ?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Max }
            ?.let { it.value / 1000f }

    val gMaxRight: Float?
        get() = dataPoints.firstOrNull { it.type == DataPoint.Type.LeftSharpTurn }
            ?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Max }
            ?.let { it.value / 1000f }

    val temperatureMin: Float?
        get() = temperature?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Min }?.value

    val temperatureMax: Float?
        get() = temperature?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Max }?.value

    val temperatureValue: String
        get() {
            // Reads the property once into a local, so the getter scans the list once rather than
            // for each bound.
            val temperature = temperature
            val min = temperature?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Min }
            val max = temperature?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Max }
            // Both bounds must be present. For example, a min of 12.4 and a max of 27.6 give
            // "12<symbol> - 28<symbol>".
            return if (min != null && max != null) {
                "%.0f%s".format(Locale.getDefault(), min.value, min.unit.symbol)
                    .plus(" - ")
                    .plus("%.0f%s".format(Locale.getDefault(), max.value, max.unit.symbol))
            } else ""
        }

    val temperatureAlgorithm: String
        get() {
            val temperature = temperature
            val min = temperature?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Min }
            val max = temperature?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Max }
            // Joins the two raw algorithm names with a space. Like the value above, it is empty
            // unless both bounds exist.
            return if (min != null && max != null) {
                "%s %s".format(min.algorithm.raw, max.algorithm.raw)
            } else ""
        }

    /**
     * Shows the average as a whole number followed by its unit symbol.
     */
    val temperatureAvgValue: String
        get() = temperature?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Average }?.let { value ->
            "%.0f%s".format(Locale.getDefault(), value.value, value.unit.symbol)
        } ?: ""

    val temperatureAvgAlgorithm: String
        get() = temperature?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.Average }
            ?.algorithm?.raw ?: ""

    val temperature: DataPoint?
        get() = dataPoints.firstOrNull { it.type == DataPoint.Type.ExternalTemperature }

    val gears: List<LabelValue>
        get() {
            val list = mutableListOf<LabelValue>()
            // Sorts gears by type parsed as an integer, highest first. Types that are not numbers
            // parse to null and sort last. Each row uses typeLabel, and 37.5 is shown as "38%".
            dataPoints.firstOrNull { it.type == DataPoint.Type.Gear }
                ?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.DistancePercentage }
                ?.valueSet
                ?.sortedByDescending { it.type.toIntOrNull() }
                ?.let { valueSet ->
                    list.addAll(valueSet.map { valueSetValue ->
                        LabelValue(valueSetValue.typeLabel, "${"%.0f".format(Locale.getDefault(), valueSetValue.value)}%")
                    })
                }
            return list
        }

    val manettino: List<LabelValue>
        get() {
            val list = mutableListOf<LabelValue>()
            // Keeps the source order and uses the raw type as the label, unlike gears.
            dataPoints.firstOrNull { it.type == DataPoint.Type.Manettino }
                ?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.DistancePercentage }
                ?.valueSet?.let { valueSet ->
                    list.addAll(valueSet.map { valueSetValue ->
                        LabelValue(valueSetValue.type, "${"%.0f".format(Locale.getDefault(), valueSetValue.value)}%")
                    })
                }
            return list
        }

    val eManettino: List<LabelValue>
        get() {
            val list = mutableListOf<LabelValue>()
            // Works the same way as manettino, but reads the EManettino point.
            dataPoints.firstOrNull { it.type == DataPoint.Type.EManettino }
                ?.values?.firstOrNull { it.algorithm == DataPoint.Algorithm.DistancePercentage }
                ?.valueSet?.let { valueSet ->
                    list.addAll(valueSet.map { valueSetValue ->
                        LabelValue(valueSetValue.type, "${"%.0f".format(Locale.getDefault(), valueSetValue.value)}%")
                    })
                }
            return list
        }

    companion object {
        /**
         * Holds an empty list, so every property returns its empty string, null or empty list.
         */
        val NULL = DataPointsData(emptyList())
    }
}
