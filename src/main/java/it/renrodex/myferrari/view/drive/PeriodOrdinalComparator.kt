/*
 * Orders Period values by their position in the enum declaration, earliest declared first.
 */
package it.renrodex.myferrari.view.drive

import it.renrodex.myferrari.model.connected.TripKmDriven

class PeriodOrdinalComparator: Comparator<TripKmDriven.Period> {
    override fun compare(o1: TripKmDriven.Period, o2: TripKmDriven.Period): Int =
        compareValues(o1.ordinal, o2.ordinal)
}
