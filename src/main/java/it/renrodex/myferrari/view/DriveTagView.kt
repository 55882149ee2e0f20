/*
 * A horizontal chip-like row whose own checked flag, rather than a child widget, adds android
 * state_checked to the drawable state so state-aware backgrounds can react. isCheckable only swaps
 * between two background drawables; it does not stop setChecked or toggle. The remove icon
 * forwards safe clicks to onRemoveClick when that is set, and hideRemove shows or hides the icon.
 * Text and color go through the bound tag text view. Saved state keeps the checked and checkable
 * flags alongside the parent's state.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewDriveTagBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.isVisible
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class DriveTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), Checkable {

    private val binding: ViewDriveTagBinding

    private var checked = false
    var isCheckable = false
        set(value) {
            field = value
            if(value) {
                setBackgroundResource(R.drawable.bg_chip)
            }
            else {
                setBackgroundResource(R.drawable.bg_chip_uncheckable)
            }
        }

    /**
     * Runs after checked and isCheckable are initialized, so the background set here is always the
     * uncheckable one. onRemoveClick is read at click time, so it can be assigned after
     * construction.
     */
    init {
        orientation = HORIZONTAL
        binding = ViewDriveTagBinding.inflate(context.inflater, this)
        binding.remove.setOnSafeClickListener {
            onRemoveClick?.invoke()
        }

        if(isCheckable) {
            setBackgroundResource(R.drawable.bg_chip)
        }
        else {
            setBackgroundResource(R.drawable.bg_chip_uncheckable)
        }
    }

    var hideRemove: Boolean
        get() = !binding.remove.isVisible()
        set(value) {
            if(value) {
                binding.remove.gone()
            }
            else {
                binding.remove.visible()
            }
        }

    var textColor: Int
        get() = binding.tag.currentTextColor
        set(value) {
            binding.tag.setTextColor(value)
        }

    var tag: String
        /**
         * Renamed on the JVM because a getter named getTag would clash with View.getTag(), which
         * also takes no arguments.
         */
        @JvmName("getTag_2")
        get() = binding.tag.text()
        set(value) {
            binding.tag.text(value)
        }

    var onRemoveClick: (() -> Unit)? = null

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        checked = !checked
        // Asks the view to rebuild its drawable state so onCreateDrawableState reflects the new
        // flag.
        refreshDrawableState()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // Reserves one extra slot so mergeDrawableStates has room to append state_checked when
        // checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE)
        }
        return drawableState
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
            writeBool(IS_CHECKED_KEY, isChecked)
            writeBool(IS_CHECKABLE_KEY, isCheckable)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable(SUPER_STATE_KEY, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable<Parcelable>(SUPER_STATE_KEY)
                }
            )
            // Goes through setChecked and the isCheckable setter, so the drawable state refreshes
            // and the matching background is reapplied.
            isChecked = state.readBool(IS_CHECKED_KEY)
            isCheckable = state.readBool(IS_CHECKABLE_KEY)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    companion object {
        private const val IS_CHECKED_KEY = "is_checked"
        private const val IS_CHECKABLE_KEY = "is_checkable"
        private const val SUPER_STATE_KEY = "super_state"

        val CHECKED_STATE: IntArray = intArrayOf(android.R.attr.state_checked)
    }
}
