/*
 * An image view that, when selected, overlays the area where its bitmap is actually drawn with a
 * translucent tint, a thin outline and thick corner brackets in selectedColor. onDraw maps the
 * drawable's intrinsic size through imageMatrix and then offsets it by the start and top padding
 * to find that area. Only a BitmapDrawable gets the overlay. setSelected redraws only when the
 * state actually changes.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.dp2px
import it.renrodex.myferrari.extension.translate
import it.renrodex.myferrari.util.getColorValue

class SelectableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Scratch rectangles are reused on every draw, so onDraw allocates none.
     */
    private val imageBounds = RectF()
    private val displayBounds = RectF()
    @ColorInt
    var selectedColor: Int = 0
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    init {
        // The seed colour is the fallback; an XML selectedColor attribute, when present, replaces
        // it.
        selectedColor = getColorValue(R.color.seed)
        attrs?.also {
            val styledAttributes = context.obtainStyledAttributes(it, R.styleable.SelectableImageView, 0, 0)
            try {
                selectedColor = styledAttributes.getColor(R.styleable.SelectableImageView_selectedColor, selectedColor)
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading the colour
                // throws.
                styledAttributes.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The image is drawn first so that the overlay lands on top of it.
        super.onDraw(canvas)

        val translationDx = paddingStart.toFloat()
        val translationDy = paddingTop.toFloat()

        when (drawable) {
            is BitmapDrawable -> {
                val bitmap = drawable as BitmapDrawable
                imageBounds.set(0f, 0f, bitmap.intrinsicWidth.toFloat(), bitmap.intrinsicHeight.toFloat())
                // Applies the scaleType matrix to the bitmap's size. For example, a 100x50 bitmap
                // with scale 2 and a translation of (0, 25) maps to (0, 25, 200, 125).
                imageMatrix.mapRect(displayBounds, imageBounds)
                // imageMatrix works in content coordinates, so the padding offset is needed to
                // reach view coordinates.
                displayBounds.translate(translationDx, translationDy)

                val strokeWidth =  3.dp2px
                // The corner strokes are extended by half their width, so the horizontal and
                // vertical strokes overlap fully at each corner instead of leaving a notch; 3dp
                // strokes run 1.5dp past the corner.
                val extension = strokeWidth / 2f

                if (isSelected) {
                    paint.apply {
                        style = Paint.Style.FILL
                        // An alpha of 50 out of 255 is roughly a 20% opaque tint.
                        color = ColorUtils.setAlphaComponent(selectedColor, 50)
                    }
                    canvas.drawRect(displayBounds, paint)

                    paint.apply {
                        style = Paint.Style.STROKE
                        color = ColorUtils.setAlphaComponent(selectedColor, 255)
                        // The single paint is reconfigured between steps, so each drawRect or
                        // drawLine uses whatever style was set just before it.
                        this.strokeWidth = 0.5.dp2px
                    }
                    canvas.drawRect(displayBounds, paint)

                    val displayLeft = displayBounds.left
                    val displayTop = displayBounds.top
                    val displayRight = displayBounds.right
                    val displayBottom = displayBounds.bottom
                    val lineLength = 12.dp2px

                    // Corner markers around the selected image
                    paint.strokeWidth = strokeWidth
                    // Each corner gets two 12dp strokes running inward along the edges, in pairs
                    // of horizontal and vertical for top-left, top-right, bottom-left and
                    // bottom-right.
                    canvas.drawLine(displayLeft - extension, displayTop, displayLeft + lineLength, displayTop, paint)
                    canvas.drawLine(displayLeft, displayTop -extension, displayLeft, displayTop + lineLength, paint)
                    canvas.drawLine(displayRight - lineLength, displayTop, displayRight + extension, displayTop, paint)
                    canvas.drawLine(displayRight, displayTop -extension, displayRight, displayTop + lineLength, paint)
                    canvas.drawLine(displayLeft - extension, displayBottom, displayLeft + lineLength, displayBottom, paint)
                    canvas.drawLine(displayLeft, displayBottom + extension, displayLeft, displayBottom -lineLength, paint)
                    canvas.drawLine(displayRight - lineLength, displayBottom, displayRight + extension, displayBottom, paint)
                    canvas.drawLine(displayRight, displayBottom - lineLength, displayRight, displayBottom + extension, paint)
                }
            }
            else -> Unit
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        imageBounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    override fun setSelected(selected: Boolean) {
        // Skipping unchanged states avoids needless redraws. postInvalidate may be called off the
        // UI thread.
        if (selected != isSelected) {
            super.setSelected(selected)
            postInvalidate()
        }
    }
}
