/*
 * Draws a square grid with a centre cross and two concentric rings, an optional drawable centred
 * behind it, and up to four red dots placed along the half-axes by nullable values. onMeasure
 * picks the side length and stores the square in bounds. onDraw then uses bounds for the
 * drawable's size, the outline rectangle and the line ends. Each value setter calls invalidate, so
 * a change redraws the view; a value of 1.4 puts a dot on the outer ring, and nothing here clamps
 * the values.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.dp2px
import it.renrodex.myferrari.extension.dp2pxi

class GMaxGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Each of these four values scales a dot along one half-axis; null hides that dot.
     */
    var latEast: Float? = null
        set(value) {
            field = value
            invalidate()
        }
    var latWest: Float? = null
        set(value) {
            field = value
            invalidate()
        }
    var longNorth: Float? = null
        set(value) {
            field = value
            invalidate()
        }
    var longSouth: Float? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Unlike the four values, assigning this does not call invalidate, so the drawable appears on
     * the next draw pass.
     */
    var carFigurini: Drawable? = null


    private val gridColor: Int = Color.parseColor("#eeeeee")
    private val accentColor = context.color(R.color.red)
    /**
     * onMeasure fills this as a square from 0,0 with the measured side; until then it is empty.
     */
    private val bounds: Rect = Rect()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        isDither = false
    }

    /**
     * 182 dp is the fallback size that onMeasure uses when the parent gives no limit.
     */
    override fun getSuggestedMinimumWidth(): Int {
        return 182.dp2pxi
    }

    override fun getSuggestedMinimumHeight(): Int {
        return 182.dp2pxi
    }

    override fun getMinimumHeight(): Int {
        return 182.dp2pxi
    }

    override fun getMinimumWidth(): Int {
        return 182.dp2pxi
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = (right - left) / 2f
        val centerY = (bottom - top) / 2f
        // A tenth of the width: on a 400 px view step is 40, so the rings have radii 80 and 160.
        val step = (width / 10f)
        val mediumCircleRadius = step * 4f
        val smallCircleRadius = step * 2f

        paint.run {
            style = Paint.Style.FILL_AND_STROKE
            alpha = 160
            color = gridColor
        }

        carFigurini?.let { drawable ->
            val intrinsicWidth = drawable.intrinsicWidth.toFloat()
            val intrinsicHeight = drawable.intrinsicHeight.toFloat()
            val ratio = intrinsicWidth / intrinsicHeight

            // The drawable fits the square's height minus 30 dp, keeps its intrinsic aspect ratio
            // and is centred. For example, with a 400 px side, 90 px of margin and a 2:1 image, it
            // is 310 high and 620 wide, and leftOffset is -110, so a wide image extends past the
            // square's sides.
            val desiredHeight: Float = bounds.height() - 30.dp2px
            val desiredWidth = ratio * desiredHeight
            val topOffset = (bounds.height() - desiredHeight) / 2f
            val leftOffset = (bounds.width() - desiredWidth) / 2f

            drawable.bounds = Rect(
                leftOffset.toInt(),
                topOffset.toInt(),
                (leftOffset + desiredWidth).toInt(),
                (topOffset + desiredHeight).toInt()
            )

            // Drawn before the grid, so the lines and rings lie on top of it.
            drawable.draw(canvas)
        }

        paint.color = gridColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.alpha = 180

        // The outline uses alpha 180, while the axes below use full alpha.
        canvas.drawRect(bounds, paint)
        paint.alpha = 255
        canvas.drawLine(bounds.left.toFloat(), centerY, bounds.right.toFloat(), centerY, paint)
        canvas.drawLine(centerX, bounds.top.toFloat(), centerX, bounds.bottom.toFloat(), paint)

        paint.isAntiAlias = true

        paint.strokeWidth = 2.dp2px
        paint.style = Paint.Style.STROKE

        canvas.drawCircle(centerX, centerY, smallCircleRadius, paint)
        canvas.drawCircle(centerX, centerY, mediumCircleRadius, paint)

        val circleRadius: Float = 3.8.dp2px
        paint.color = accentColor
        paint.style = Paint.Style.FILL_AND_STROKE


        latEast?.let {
            // The offset is the outer radius divided by 1.4, times the value: with an outer radius
            // of 160, a value of 0.7 gives 80 px, which lands on the inner ring.
            canvas.drawCircle(centerX + ((mediumCircleRadius / 1.4f) * it), centerY, circleRadius, paint)
        }
        latWest?.let {
            canvas.drawCircle(centerX - ((mediumCircleRadius / 1.4f) * it), centerY, circleRadius, paint)
        }

        longNorth?.let {
            // North subtracts from centerY because canvas y grows downward.
            canvas.drawCircle(centerX, centerY - ((mediumCircleRadius / 1.4f) * it), circleRadius, paint)
        }

        longSouth?.let {
            canvas.drawCircle(centerX, centerY + ((mediumCircleRadius / 1.4f) * it), circleRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var w = suggestedMinimumWidth
        // EXACTLY and AT_MOST take the offered size; only UNSPECIFIED falls back to the 182 dp
        // minimum.
        w = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> MeasureSpec.getSize(widthMeasureSpec)
            else -> w
        }
        var h = suggestedMinimumHeight
        h = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> MeasureSpec.getSize(heightMeasureSpec)
            else -> h
        }

        // The view is square, sized by the smaller dimension
        if (w > h) w = h

        bounds.set(0, 0, w, w)
        // The side w is used for both dimensions, so the measured size matches bounds.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY))
    }
}
