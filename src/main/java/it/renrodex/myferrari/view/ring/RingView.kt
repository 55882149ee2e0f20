/*
 * Draws one stroked circle, centred in the view and sized to fit its shorter side. The stroke
 * paint is built once when the view is created and reused on every draw.
 */
package it.renrodex.myferrari.view.ring

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A ring drawn around the view's centre; its action callback hears about progress changes and the
 * end of an animation.
 */
class RingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface RingViewActionCallback {
        fun onProgressChanged(progress: Float)
        fun onAnimationFinished(progress: Float)
    }

    private var actionCallback: RingViewActionCallback? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // A width of 4 dp in pixels: on a screen with density 2.0 the stroke is 8 px wide.
        strokeWidth = 4 * resources.displayMetrics.density
    }

    fun setActionCallback(callback: RingViewActionCallback) {
        actionCallback = callback
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the circle's path, so half of it lies outside the radius;
        // subtracting the full width keeps it inside the view. For a 100 x 80 view with an 8 px
        // stroke: (80 - 8) / 2 = 36, and the outer edge lands at 40, the view's half-height.
        val radius = (minOf(width, height) - paint.strokeWidth) / 2
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
