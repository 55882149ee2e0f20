/*
 * Labels chart axis values with laps: the float is truncated to an index into timeTable, giving
 * "session-lapNumber", or the bare integer when no lap is at that index.
 */
package it.renrodex.myferrari.util

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import it.renrodex.myferrari.model.race.Lap

class LapValueFormatter(val timeTable: List<Lap>) : IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val int = value.toInt()
        return timeTable.getOrNull(int)?.let {
            "${it.session ?: "UNK"}-${it.lapNumber}"
        } ?: value.toInt().toString()
    }
}
