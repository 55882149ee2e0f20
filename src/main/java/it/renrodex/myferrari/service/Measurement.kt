/*
 * Holds a length with its unit and converts it by way of kilometres, so each unit needs only one
 * factor in each direction.
 */
package it.renrodex.myferrari.service

class Measurement(val value: Double, val unit: UnitLength) {
    fun convertTo(to: UnitLength): Double {
        if (unit == to) return value
        // Convert to kilometers first, then to the target unit
        var valueFrom = when (unit) {
            UnitLength.Meters -> value / 1000.0
            UnitLength.Kilometers -> value
            UnitLength.Inches -> value / 39370.0
            UnitLength.Miles -> value * 1.60934
        }

        // For example, 2 Miles to Meters: 2 × 1.60934 = 3.21868 km, then × 1000 gives 3218.68.
        when (to) {
            UnitLength.Meters -> valueFrom *= 1000.0
            UnitLength.Kilometers -> {}
            UnitLength.Inches -> valueFrom *= 39370.0
            UnitLength.Miles -> valueFrom /= 1.60934
        }

        return valueFrom
    }
}
