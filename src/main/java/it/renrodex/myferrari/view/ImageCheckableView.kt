/*
 * A tappable tile that shows an icon, a label and a selector view, and acts as a Checkable. Every
 * change of the checked state goes through setChecked. That method updates isSelected, sets the
 * icon and label alpha (0.3 when off, 1.0 when on) and paints the selector red or transparent. XML
 * attributes can set the icon, the label and the starting state. The state survives recreation in
 * a Bundle that wraps the superclass state under "super_state" and the flag under "is_checked".
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewImageCheckableBinding
import it.renrodex.myferrari.extension.addRipple
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.writeBool
import kotlin.jvm.JvmOverloads

class ImageCheckableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    Checkable {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout. It is declared before the init block because property initializers and init
     * run in declaration order.
     */
    private val binding: ViewImageCheckableBinding =
        ViewImageCheckableBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Backing value for isChecked; it is only written by setChecked.
     */
    private var checked: Boolean = false

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    var label: String? = null
        set(value) {
            field = value
            binding.label.text = value
        }

    /**
     * Value in pixels, applied equally to all four sides of the icon view.
     */
    var iconPadding: Int = 0
        set(value) {
            field = value
            binding.icon.setPadding(value, value, value, value)
        }

    /**
     * Starts with the unchecked look, so a view built without attributes matches checked = false.
     */
    init {
        orientation = VERTICAL
        addRipple()
        binding.label.alpha = 0.3f
        binding.icon.alpha = 0.3f
        binding.selector.setBackgroundColor(Color.TRANSPARENT)
        // attrs is null when the view is created from code, so no styled attributes are read.
        if (attrs != null) {
            val arr =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.ImageCheckableView,
                    0,
                    0,
                )
            try {
                // This writes straight to the binding, so the icon and label properties stay null
                // after XML inflation.
                arr.getDrawable(R.styleable.ImageCheckableView_icon)?.let {
                    binding.icon.setImageDrawable(it)
                }

                arr.getString(R.styleable.ImageCheckableView_label)?.let {
                    binding.label.text = it
                }

                // Assigning isChecked calls setChecked, so the XML value also updates the alpha
                // and the selector colour.
                isChecked = arr.getBoolean(R.styleable.ImageCheckableView_isChecked, false)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                arr.recycle()
            }
        }
    }

    /**
     * Both minimum-width overrides return the same 104 dp floor, converted to whole pixels by
     * dp2pxi.
     */
    override fun getMinimumWidth(): Int = 104.dp2pxi

    override fun getSuggestedMinimumWidth(): Int = 104.dp2pxi

    // region Checkable
    override fun isChecked(): Boolean = checked

    /**
     * Only a Bundle produced by onSaveInstanceState is unpacked; any other Parcelable goes
     * straight to the superclass. From API 33 the typed getParcelable overload is used.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable("super_state", Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable("super_state")
                },
            )
            isChecked = state.readBool("is_checked")
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * These keys must match those read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable =
        Bundle().apply {
            putParcelable("super_state", super.onSaveInstanceState())
            writeBool("is_checked", isChecked)
        }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Mirrors the state into isSelected, so drawables that depend on the selected state follow
        // the checked state.
        isSelected = checked
        binding.label.alpha = if (checked) 1.0f else 0.3f
        binding.icon.alpha = if (checked) 1.0f else 0.3f
        binding.selector.setBackgroundColor(
            if (checked) {
                context.color(R.color.ferrari_red)
            } else {
                context.color(android.R.color.transparent)
            },
        )
    }

    /**
     * Goes through setChecked rather than the field, so the visuals flip too.
     */
    override fun toggle() {
        isChecked = !checked
    }

    // endregion
}
