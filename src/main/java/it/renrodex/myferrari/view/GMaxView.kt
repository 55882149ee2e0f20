/*
 * A compound layout that holds a GMaxGridView and four value labels, and forwards each value to
 * both. Every value is clamped to the range 0 to 1.4 before it is stored, so the grid never gets a
 * dot past its outer ring. Each label shows its value with one decimal in the default locale, or
 * "-" for null.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewGMaxBinding
import it.renrodex.myferrari.extension.inflater
import java.util.Locale

class GMaxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated into this view during construction, so the binding exists before any
     * setter runs.
     */
    private val binding: ViewGMaxBinding = ViewGMaxBinding.inflate(context.inflater, this)

    var latEast: Float? = null
        set(value) {
            // For example, 2.0 becomes 1.4 and -0.3 becomes 0; the label then reads "1.4", or
            // "1,4" in a locale with a decimal comma.
            field = value?.coerceAtLeast(0f)?.coerceAtMost(1.4f)
            binding.gMaxGridView.latEast = field
            binding.latEastValue.text = field?.let { String.format(Locale.getDefault(), "%.1f", it) } ?: "-"
        }

    var latWest: Float? = null
        set(value) {
            field = value?.coerceAtLeast(0f)?.coerceAtMost(1.4f)
            binding.gMaxGridView.latWest = field
            binding.latWestValue.text = field?.let { String.format(Locale.getDefault(), "%.1f", it) } ?: "-"
        }

    var longNorth: Float? = null
        set(value) {
            field = value?.coerceAtLeast(0f)?.coerceAtMost(1.4f)
            binding.gMaxGridView.longNorth = field
            binding.longNorthValue.text = field?.let { String.format(Locale.getDefault(), "%.1f", it) } ?: "-"
        }

    var longSouth: Float? = null
        set(value) {
            field = value?.coerceAtLeast(0f)?.coerceAtMost(1.4f)
            binding.gMaxGridView.longSouth = field
            binding.longSouthValue.text = field?.let { String.format(Locale.getDefault(), "%.1f", it) } ?: "-"
        }

    /**
     * This only forwards the drawable; the grid does not redraw on its own for it.
     */
    var carFigurini: Drawable? = null
        set(value) {
            field = value
            binding.gMaxGridView.carFigurini = value
        }
}
