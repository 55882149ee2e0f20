// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which the registry does
// not serve. It holds its data, axes and limit lines and draws each data set as a polyline with
// its points, and the limit lines of both axes as plain lines with their labels; the x axis labels
// come from the axis' value formatter. animateX draws the lines in from left to right.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

/**
 * Only the left axis' limits and inversion place y values; the legend, description, grid lines and
 * right axis are never drawn, unlike MPAndroidChart, which shows a legend and description by
 * default.
 */
class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var data: LineData? = null
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var isDragEnabled = true
    private var visibleXRangeMaximum = Float.MAX_VALUE
    private var phaseX = 1f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The zoom and scale switches do nothing, and isDragEnabled drives no touch handling, whereas
     * MPAndroidChart lets the user zoom and drag.
     */
    fun setPinchZoom(enabled: Boolean) {
    }

    fun setScaleXEnabled(enabled: Boolean) {
    }

    fun setScaleYEnabled(enabled: Boolean) {
    }

    fun setVisibleXRangeMaximum(maxXRange: Float) {
        visibleXRangeMaximum = maxXRange
    }

    fun animateX(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseX = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = data?.dataSets ?: return
        val entries = sets.flatMap { it.entries }
        if (entries.isEmpty()) return
        val minX = entries.minOf { it.x }
        // Entries beyond the visible range are drawn off the view, with no scrolling to reach them
        // as in the library.
        val maxX = minOf(entries.maxOf { it.x }, minX + visibleXRangeMaximum)
        val minY = axisLeft.axisMinimum ?: entries.minOf { it.y }
        val maxY = axisLeft.axisMaximum ?: entries.maxOf { it.y }
        val w = width.toFloat()
        val h = height - xAxis.textSize * 2
        fun px(x: Float) = if (maxX == minX) w / 2 else (x - minX) / (maxX - minX) * w
        fun py(y: Float): Float {
            val f = if (maxY == minY) 0.5f else (y - minY) / (maxY - minY)
            return if (axisLeft.isInverted) f * h else h - f * h
        }
        xAxis.limitLines.forEach { line ->
            drawLimitLine(canvas, line, px(line.limit), 0f, px(line.limit), h)
        }
        axisLeft.limitLines.forEach { line ->
            drawLimitLine(canvas, line, 0f, py(line.limit), w, py(line.limit))
        }
        sets.forEach { set ->
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            set.entries.take(Math.round(set.entries.size * phaseX)).zipWithNext().forEach { (a, b) -> canvas.drawLine(px(a.x), py(a.y), px(b.x), py(b.y), paint) }
            paint.color = set.circleColor
            set.entries.take(Math.round(set.entries.size * phaseX)).forEach { canvas.drawCircle(px(it.x), py(it.y), set.circleRadius, paint) }
        }
        paint.color = xAxis.textColor
        paint.textSize = xAxis.textSize
        entries.map { it.x }.distinct().forEach { x ->
            canvas.drawText(xAxis.valueFormatter?.getFormattedValue(x) ?: x.toString(), px(x), height.toFloat(), paint)
        }
    }

    private fun drawLimitLine(canvas: Canvas, line: LimitLine, x0: Float, y0: Float, x1: Float, y1: Float) {
        paint.color = line.lineColor
        paint.strokeWidth = line.lineWidth
        canvas.drawLine(x0, y0, x1, y1, paint)
        paint.color = line.textColor
        paint.textSize = line.textSize
        val left = line.labelPosition == LimitLine.LimitLabelPosition.LEFT_TOP ||
            line.labelPosition == LimitLine.LimitLabelPosition.LEFT_BOTTOM
        val top = line.labelPosition == LimitLine.LimitLabelPosition.LEFT_TOP ||
            line.labelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP
        canvas.drawText(line.label, if (left) x0 else x1 - paint.measureText(line.label),
            if (top) minOf(y0, y1) + line.textSize else maxOf(y0, y1) - 2f, paint)
    }
}
