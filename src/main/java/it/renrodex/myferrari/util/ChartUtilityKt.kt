/*
 * Extension functions that configure a LineChart for lap times. setupUI sets styling, axes and the
 * visible window. setChartLimitLines draws a vertical line wherever the session changes and an
 * optional horizontal reference line on the left axis. Session lines use the list index as x, the
 * same x that ChartUtility.setChartData gives each lap, so they line up with the plotted points.
 */
@file:JvmName("ChartUtilityKt")

package it.renrodex.myferrari.util

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.race.Lap
import it.renrodex.myferrari.model.race.LapTime

fun LineChart.setupUI(lapTime: LapTime) {

    legend.form = Legend.LegendForm.NONE
    description.isEnabled = false
    isDragEnabled = true
    setPinchZoom(false)
    setScaleYEnabled(false)
    setScaleXEnabled(true)

    xAxis.apply {
        setDrawGridLines(false)
        position = XAxis.XAxisPosition.BOTTOM
        textColor = getColorValue(R.color.white)
        textSize = ChartUtility.TEXT_SIZE_FOOTER_TAB
        granularity = 1f
        setAvoidFirstLastClipping(true)
        valueFormatter = LapValueFormatter(lapTime.orderedTimeTable)
    }

    axisLeft.apply {
        setDrawLabels(false)
        setDrawGridLines(false)
        // The left axis is inverted, so smaller lap times are drawn higher on the chart.
        isInverted = true
    }

    axisRight.isEnabled = false
    // At most 6 x-units are shown at once. A 4-lap table shows 4, while a 10-lap table shows 6 and
    // the rest is reached by dragging.
    setVisibleXRangeMaximum(if (lapTime.timeTable.size < 6) lapTime.timeTable.size.toFloat() else 6f)
}

fun LineChart.setChartLimitLines(
    referenceTime: Float?,
    data: List<Lap>
) {
    // Because previous starts out non-null, a first lap with a null session still counts as a
    // change and gets a line labelled UNK.
    var previous: String? = ""
    data.forEachIndexed { index, lap ->

        if (lap.session != previous) {
            previous = lap.session

            LimitLine(index.toFloat(), lap.session ?: "UNK").apply {
                lineWidth = 1f
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                lineColor = getColorValue(R.color.ferrari_red)
                textSize = ChartUtility.TEXT_SIZE_SMALL_FOOTER
                textColor = getColorValue(R.color.ferrari_red)
            }.also {
                xAxis.addLimitLine(it)
            }
        }
    }

    // Only the left axis limit lines are cleared and replaced; the session lines on the x axis
    // stay. The range is set from the reference time, so 90 gives a minimum of 80 and a maximum of
    // 150.
    referenceTime?.let {
        LimitLine(
            referenceTime,
            getStringValue(R.string.myFerrari_forMe_race_community_referenceTime)
        ).apply {
            lineWidth = 1f
            labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
            lineColor = getColorValue(R.color.ferrari_red)
            textSize = ChartUtility.TEXT_SIZE_SMALL_FOOTER
            textColor = getColorValue(R.color.ferrari_red)
        }.also {
            axisLeft.apply {
                removeAllLimitLines()
                addLimitLine(it)
                axisMaximum = referenceTime + 60
                axisMinimum = referenceTime - 10
            }
        }
        // Limit lines are drawn behind the lap line, so they don't cover the data points.
        axisLeft.setDrawLimitLinesBehindData(true)
    }
}
