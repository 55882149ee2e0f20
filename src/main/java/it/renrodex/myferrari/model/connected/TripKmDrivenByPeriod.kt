/*
 * Pairs a reporting period with the distance driven in it and a per-period target distance.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TripKmDrivenByPeriod(
    val period: TripKmDriven.Period,
    val kmDriven: TripKmDriven
): Parcelable {

    /**
     * Each value is 2000 divided by the period's divisor: 2000/12 ≈ 166.66667 and 2000/52 ≈
     * 38.46154.
     */
    var targetKmDriven: Float =
        when(period) {
            TripKmDriven.Period.Year -> 2000f
            TripKmDriven.Period.Month -> 166.66667f
            TripKmDriven.Period.Week -> 38.46154f
        }

    override fun toString(): String {
        return "$period -> $kmDriven target($targetKmDriven)"
    }
}
