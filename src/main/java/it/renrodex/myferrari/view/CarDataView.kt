/*
 * A labelled data row whose title, optional icons, value and unit come from TripDataView XML
 * attributes or are set later through its properties. Every property reads and writes the inflated
 * views directly. Visibility is toggled in pairs: the title with its separator, and the value with
 * its unit.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewCarDataBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.isVisible
import it.renrodex.myferrari.extension.visible

@StabilityInferred(parameters = 0)
class CarDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Must stay declared above the init block, since init sets properties that go through binding.
     */
    private val binding = ViewCarDataBinding.inflate(context.getInflater(), this)

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.TripDataView, 0, 0
            ).apply {
                // recycle in finally frees the TypedArray even if a read throws.
                try {
                    // Text attributes replace the layout text only when present, while a missing
                    // icon attribute sets a null drawable.
                    getString(R.styleable.TripDataView_title)?.let { title = it }

                    titleIcon = getDrawable(R.styleable.TripDataView_titleIcon)

                    getString(R.styleable.TripDataView_value)?.let { value = it }
                    valueIcon = getDrawable(R.styleable.TripDataView_valueIcon)

                    getString(R.styleable.TripDataView_unit)?.let { unit = it }

                    // Applied last. unitVisible follows hasValue, so the unit shows only when
                    // both allow it.
                    hasTitle = getBoolean(R.styleable.TripDataView_hasTitle, true)
                    hasValue = getBoolean(R.styleable.TripDataView_hasValue, true)
                    unitVisible = hasValue && getBoolean(R.styleable.TripDataView_unitVisible, true)
                } finally {
                    recycle()
                }
            }
        }
    }

    var hasTitle: Boolean
        get() = binding.title.isVisible()
        set(value) = binding.run {
            if (value) {
                title.visible()
                separator.visible()
            } else {
                title.gone()
                separator.gone()
            }
        }

    /**
     * Setting true also shows the unit, so a unit meant to be hidden must be hidden again through
     * unitVisible afterwards.
     */
    var hasValue: Boolean
        get() = binding.value.isVisible()
        set(value) = binding.run {
            if (value) {
                this.value.visible()
                unit.visible()
            } else {
                this.value.gone()
                unit.gone()
            }
        }

    var title: String
        get() = binding.title.text.toString()
        set(value) = binding.title.setText(value)

    /**
     * Reading always returns null; the setter puts the drawable at the start of the title.
     */
    var titleIcon: Drawable?
        get() = null
        set(value) = binding.title.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)

    var unit: String
        get() = binding.unit.text.toString()
        set(value) = binding.unit.setText(value)

    var unitVisible: Boolean
        get() = binding.unit.isVisible()
        set(value) = if (value) {
            binding.unit.visible()
        } else {
            binding.unit.gone()
        }

    var value: String
        get() = binding.value.text.toString()
        set(value) = binding.value.setText(value)

    /**
     * Reading always returns null; the setter puts the drawable at the end of the value text.
     */
    var valueIcon: Drawable?
        get() = null
        set(value) = binding.value.setCompoundDrawablesWithIntrinsicBounds(null, null, value, null)
}
