/*
 * Wraps a radio button and four text lines in one ConstraintLayout row that implements Checkable
 * by forwarding isChecked, setChecked and toggle to the bound radio. The label and sub1 to sub3
 * properties read and write the matching bound text views. Each accessor goes through the current
 * binding, so swapping it via _viewBinding redirects all of them at once.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewDriveRadioButtonBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.text

/**
 * Radio row with a label and three sub-lines. The checked state is delegated
 * to the inner radio, which is not clickable on its own.
 */
@StabilityInferred(parameters = 0)
class DriveRadioButtonView : ConstraintLayout, Checkable {

    private var binding: ViewDriveRadioButtonBinding

    constructor(context: Context) : super(context) {
        binding = ViewDriveRadioButtonBinding.inflate(context.inflater, this)
        binding.radio.isClickable = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewDriveRadioButtonBinding.inflate(context.inflater, this)
        binding.radio.isClickable = false
    }

    override fun isChecked(): Boolean = binding.radio.isChecked

    override fun setChecked(checked: Boolean) {
        binding.radio.isChecked = checked
    }

    override fun toggle() {
        binding.radio.toggle()
    }

    var label: String
        get() = binding.label.text()
        set(value) {
            binding.label.text(value)
        }

    var sub1: String
        get() = binding.sub1.text()
        set(value) {
            binding.sub1.text(value)
        }

    var sub2: String
        get() = binding.sub2.text()
        set(value) {
            binding.sub2.text(value)
        }

    var sub3: String
        get() = binding.sub3.text()
        set(value) {
            binding.sub3.text(value)
        }

    /**
     * Replacing the binding does not repeat the constructor setup. The new binding's radio keeps
     * whatever clickable state it already had, and this setter does not add its views to this
     * layout.
     */
    var _viewBinding: ViewDriveRadioButtonBinding
        get() = binding
        set(value) {
            binding = value
        }
}
