/*
 * Builds chart data from a list of laps. setChartData turns each lap into a point with its list
 * index as x and rawTime as y, styles the set through setup, and then passes the result to
 * onComplete. The text-size constants are shared with the LineChart extension functions.
 */
package it.renrodex.myferrari.util

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.race.Lap

class ChartUtility {

    companion object {

        /**
         * onComplete runs synchronously before this returns. An empty lap list produces a LineData
         * holding one empty dataset.
         */
        fun setChartData(data: List<Lap>, onComplete: (lineData: LineData) -> Unit) {
            val values: MutableList<Entry?> = ArrayList()
            data.forEachIndexed { index, lap ->
                values.add(Entry(index.toFloat(), lap.rawTime))
            }
            // An empty label is used for the dataset, and setupUI hides the legend form.
            val dataSet = LineDataSet(values, "")
            setup(dataSet, data)

            onComplete(LineData(dataSet))
        }

        fun setup(dataSet: LineDataSet, data: List<Lap>) {
            dataSet.apply {
                setDrawIcons(false)
                setColor(getColorValue(R.color.secondary_label))
                setCircleColor(getColorValue(R.color.white))
                lineWidth = 1f
                circleRadius = 3f
                setDrawCircleHole(false)
                valueTextSize = TEXT_SIZE_SMALL_FOOTER
                valueTextColor = getColorValue(R.color.white)
                formLineWidth = 1f
                // The formatter receives the same list the entries were built from, so each
                // entry's x index points to its own lap.
                valueFormatter = TimeValueFormatter(data)
            }
        }

        const val TEXT_SIZE_FOOTER_TAB = 10f
        const val TEXT_SIZE_SMALL_FOOTER = 9f
    }
}
