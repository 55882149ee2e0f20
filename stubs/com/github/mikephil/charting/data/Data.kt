// Stand-in for MPAndroidChart's chart data (com.github.mikephil.charting.data), which the registry
// does not serve: the entries a LineChart draws.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * The icon and circle-hole switches are never read, so circles come out filled, unlike
 * MPAndroidChart's default hollow circles.
 */
open class Entry(val x: Float, val y: Float)

class LineDataSet(values: List<Entry?>, val label: String) {
    val entries: List<Entry> = values.filterNotNull()
    var color = Color.BLACK
        private set
    var circleColor = Color.BLACK
        private set
    var lineWidth = 1f
    var circleRadius = 4f
    var valueTextSize = 9f
    var valueTextColor = Color.BLACK
    var formLineWidth = 1f
    var valueFormatter: ValueFormatter? = null
    private var drawIcons = true
    private var drawCircleHole = true

    fun setColor(color: Int) {
        this.color = color
    }

    fun setCircleColor(color: Int) {
        circleColor = color
    }

    fun setDrawIcons(enabled: Boolean) {
        drawIcons = enabled
    }

    fun setDrawCircleHole(enabled: Boolean) {
        drawCircleHole = enabled
    }
}

class LineData(vararg sets: LineDataSet) {
    val dataSets: List<LineDataSet> = sets.toList()
}
