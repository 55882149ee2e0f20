/*
 * Chart formatter that labels a raw lap time with the matching lap's time string.
 */
package it.renrodex.myferrari.util

import com.github.mikephil.charting.formatter.ValueFormatter

import it.renrodex.myferrari.model.race.Lap

class TimeValueFormatter(val timeTable: List<Lap>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Matches by exact float equality; with no match, it falls back to the number's own text.
        return timeTable.find {
            it.rawTime == value
        }?.time ?: value.toString()
    }

}
