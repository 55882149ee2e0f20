/*
 * A single-line, all-caps text view, centred both ways, that can draw a growing underline under
 * its text. startUnderline turns drawing on and asks for a redraw. Each onDraw then paints a line
 * centred on the view and, while the line is shorter than underlineWidth, widens it and schedules
 * another frame, so the line spreads out from the middle. clearUnderline sets the width back to
 * zero and stops drawing it. onMeasure adds 6 dp of height so the line fits below the text.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import it.renrodex.myferrari.extension.dp2px
import it.renrodex.myferrari.extension.dp2pxi

class UnderlinedTextView@JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    AppCompatTextView(context, attr) {

    init {
        isAllCaps = true
        maxLines = 1
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    }

    var underlineColor = Color.RED
        set(value) {
            field = value
            underlinePaint.color = value
        }
    /**
     * This is the target width in pixels; growth stops once underlineWidthGrow reaches or passes
     * it.
     */
    var underlineWidth = 26.dp2pxi
    private val underlinePaint = Paint().apply {
        isAntiAlias = true
        color = underlineColor
        strokeWidth = 1.2f.dp2px
        strokeCap = Paint.Cap.SQUARE
    }
    var underlineWidthGrow = 0f
    private var underlining = false

    fun clearUnderline() {
        underlineWidthGrow = 0f
        underlining = false
        postInvalidate()
    }

    fun startUnderline() {
        underlining = true
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is half the view's width, in the view's own coordinates, so the line is centred no
        // matter where the view sits in its parent.
        val x = (right - left)/2f
        if (underlining) {
            // The line spans x ± underlineWidthGrow/2, 4 dp below the text baseline.
            canvas.drawLine(x - underlineWidthGrow/2, baseline.toFloat() + 4.dp2pxi,
                x + underlineWidthGrow/2, baseline.toFloat() + 4.dp2pxi, underlinePaint)
            // Grow the line step by step until it reaches the full width
            if (underlineWidthGrow < underlineWidth) {
                // Each frame adds 2.4 px. With a 60 px target the line grows 0, 2.4 … 57.6, then
                // 60, and stops after 25 steps.
                underlineWidthGrow += 2.4f
                postInvalidate()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The mode is kept and 6 dp is added to the size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(6.dp2pxi +
                height, MeasureSpec.getMode(heightMeasureSpec)))
    }
}
