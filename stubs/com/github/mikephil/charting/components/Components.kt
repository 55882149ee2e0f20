// Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting.components), which
// the registry does not serve: the settings LineChart keeps and draws with.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Legend form, the description and axis enabled flags, granularity, and the label, grid and
 * limit-line-order switches are only stored here, and nothing draws by them, unlike
 * MPAndroidChart.
 */
class Legend {
    enum class LegendForm { NONE, SQUARE, LINE }

    var form = LegendForm.SQUARE
}

class Description {
    var isEnabled = true
}

open class AxisBase {
    var isEnabled = true
    var textColor = Color.BLACK
    var textSize = 10f
    var granularity = 1f
    var valueFormatter: ValueFormatter? = null
    var axisMinimum: Float? = null
    var axisMaximum: Float? = null
    val limitLines = mutableListOf<LimitLine>()
    private var drawLabels = true
    private var drawGridLines = true
    private var drawLimitLinesBehindData = false

    fun setDrawLabels(enabled: Boolean) {
        drawLabels = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setDrawLimitLinesBehindData(enabled: Boolean) {
        drawLimitLinesBehindData = enabled
    }

    fun addLimitLine(line: LimitLine) {
        limitLines.add(line)
    }

    fun removeAllLimitLines() {
        limitLines.clear()
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP

    fun setAvoidFirstLastClipping(enabled: Boolean) {
    }
}

class YAxis : AxisBase() {
    var isInverted = false
}

class LimitLine(val limit: Float, val label: String) {
    enum class LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    var lineWidth = 1f
    var lineColor = Color.RED
    var textSize = 10f
    var textColor = Color.BLACK
    var labelPosition = LimitLabelPosition.RIGHT_TOP
}
