/*
 * Draws an overlay over its children, filled with background_color except for a transparent
 * centred circle, which leaves a round window onto the content. The overlay bitmap is built lazily
 * in dispatchDraw and cached. onLayout clears the cache so the next draw rebuilds it at the
 * current size. The view also reports itself as disabled, not clickable and in edit mode.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getColorValue

import kotlin.ranges.coerceAtMost

@StabilityInferred(parameters = 0)
open class RadiusOverlayView : LinearLayout {

    private var overlayBitmap: Bitmap? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Clearing the cache forces the next draw to rebuild the bitmap for the new bounds.
        overlayBitmap = null
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so that the overlay covers them.
        super.dispatchDraw(canvas)

        if (overlayBitmap == null) {
            // Bitmap.createBitmap throws if width or height is zero.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val bitmapCanvas = Canvas(bitmap)

            val canvasBounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = getColorValue(R.color.background_color)
            }
            bitmapCanvas.drawRect(canvasBounds, paint)
            // Inside the circle the opaque rectangle makes SRC_OUT produce transparent pixels,
            // cutting the hole. Outside the circle the rectangle is left untouched.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            bitmapCanvas.drawCircle(
                (bitmap.width / 2).toFloat(),
                (bitmap.height / 2).toFloat(),
                (bitmap.width.coerceAtMost(bitmap.height) / 2 - 50).toFloat(),
                paint
            )

            overlayBitmap = bitmap
        }
        overlayBitmap?.let {
            // A null paint draws the cached bitmap as is.
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    override fun isEnabled(): Boolean = false

    override fun isClickable(): Boolean = false

    override fun isInEditMode(): Boolean = true

}
