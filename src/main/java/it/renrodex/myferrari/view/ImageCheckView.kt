/*
 * Shows an icon card with a label and works as a Checkable whose state drives the alpha, the
 * selection and an elevation animation on the card. setChecked is where the state changes.
 * Checking starts a short ValueAnimator that lowers the card's elevation, delayed through the
 * view's handler; unchecking cancels it and restores a 2dp elevation. Taps on the card are only
 * forwarded to onClick, so the owner decides what a tap does. isCheckable and isDisabled limit and
 * dim the view, and the checked, checkable and disabled flags are saved in a Bundle.
 */
package it.renrodex.myferrari.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewImageCheckBinding
import it.renrodex.myferrari.extension.addValueListener
import it.renrodex.myferrari.extension.getDp2px
import it.renrodex.myferrari.extension.getMillis
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.setAnimatorListener
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool

class ImageCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    /**
     * The isCheckable setter and toggle both change this through setChecked, which skips the work
     * when the value is unchanged.
     */
    private var checked: Boolean = false

    override fun isChecked(): Boolean = checked

    /**
     * attachToParent is true, so the inflated layout becomes a child of this LinearLayout.
     */
    private val binding: ViewImageCheckBinding =
        ViewImageCheckBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Enabling restores the alpha that setChecked uses for the current state (unchecked gives 0.32
     * label and 0.4 icon); disabling dims both whatever the state, until the next real setChecked
     * change overwrites them.
     */
    var isDisabled: Boolean = false
        set(value) {
            field = value
            binding.iconCard.isEnabled = value.not()
            if (value.not()) {
                binding.label.alpha = if (checked) 1f else 0.32f
                binding.icon.alpha = if (checked) 1f else 0.4f
            } else {
                binding.label.alpha = 0.2f
                binding.icon.alpha = 0.3f
            }
        }

    /**
     * setEnabled below keeps the base flag and isDisabled in step.
     */
    override fun isEnabled(): Boolean = isDisabled.not()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isDisabled = enabled.not()
    }

    /**
     * Runs from 2dp to 0.02dp; each frame writes the value to both the card's elevation and its
     * maxCardElevation.
     */
    private val animator = ValueAnimator.ofFloat(2.getDp2px(), 0.02.getDp2px())

    init {
        orientation = VERTICAL
        binding.apply {
            // setChecked(false) on an unchecked view changes nothing, so an item that starts
            // unchecked keeps this 0.3 alpha, not 0.32 and 0.4.
            label.alpha = 0.3f
            icon.alpha = 0.3f
        }
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ImageCheckView, 0, 0).apply {
                try {
                    // The icon setter copies the current label text into contentDescription, and
                    // the label attribute is applied only on the next line.
                    getDrawable(R.styleable.ImageCheckView_icon)?.let { icon = it }
                    getString(R.styleable.ImageCheckView_label)?.let { binding.label.text = it }

                    isChecked = getBoolean(R.styleable.ImageCheckView_isChecked, false)
                } finally {
                    recycle()
                }
            }
        }

        // A tap toggles nothing here; without onClick, the tap has no effect on state.
        binding.iconCard.setOnSafeClickListener {
            onClick?.invoke(this@ImageCheckView)
        }


        animator.apply {
            setDuration(100.getMillis())
            setAnimatorListener(
                onEnd = {
                },
            )

            addValueListener<Float>(onUpdate = {
                binding.iconCard.run {
                    val animatedValue: Float = it
                    maxCardElevation = animatedValue
                    elevation = animatedValue

                }
            })
        }
    }

    /**
     * Starts the elevation animation, delayed when the view has a handler
     */
    private fun performCheckedAnimation() {
        // With no handler the animation starts at once. Otherwise it starts after 180 converted by
        // getMillis, and only if the view is still checked, so an uncheck within that delay skips
        // it.
        handler?.postDelayed({
            if (checked) animator.start()
        }, 180.getMillis()) ?: animator.start()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The setters apply the restored flags, so alpha and animation follow them, and the
        // disabled alpha is applied last.
        if (state is Bundle) {
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) state.getParcelable("super_state", Parcelable::class.java)
                else state.getParcelable<Parcelable>("super_state")
            )
            isChecked = state.readBool("is_checked")
            isCheckable = state.readBool("is_checkable")
            isDisabled = state.readBool("disabled")
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("super_state", super.onSaveInstanceState())
        writeBool("is_checked", isChecked)
        writeBool("is_checkable", isCheckable)
        writeBool("disabled", isDisabled)
    }

    override fun setChecked(checked: Boolean) {
        // An equal value returns early, so the animation does not restart and alpha stays as init
        // or isDisabled left it.
        if (this.checked != checked) {
            this.checked = checked
            // This goes through setSelected below, which also marks the card and label selected.
            this.isSelected = checked
            if (checked)
                performCheckedAnimation()
            else {
                animator.cancel()
                // Cancelling leaves the last animated elevation, so the 2dp start value is set
                // back here.
                binding.iconCard.elevation = 2.getDp2px()
            }
            binding.iconCard.isSelected = checked
            binding.label.alpha = if (checked) 1f else 0.32f
            binding.icon.alpha = if (!checked) 0.4f else 1f
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.iconCard.isSelected = selected
        binding.label.isSelected = selected
    }

    var onClick: ((ImageCheckView) -> Unit)? = null

    /***
     * Can be checked?
     */
    var isCheckable: Boolean = true
        set(value) {
            // Turning checking off also unchecks the view; turning it back on does not restore the
            // earlier state.
            field = value
            if (!value) isChecked = false
        }

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            // The description takes the label as it is now, so setting the label afterwards leaves
            // them out of step.
            binding.icon.setImageDrawable(value)
            binding.icon.contentDescription = label
        }

    var alertIcon: Drawable?
        get() = binding.alertIcon.drawable
        set(value) {
            // A null drawable hides the badge through the invisible extension; any drawable is set
            // and shown.
            when (value) {
                null -> {
                    binding.alertIcon.invisible()
                }

                else -> {
                    binding.alertIcon.apply {
                        setImageDrawable(value)
                        visible()
                    }
                }
            }
        }

    /***
     * Toggle the check value
     */
    override fun toggle() {
        // A view that is not checkable ignores the toggle, and the isCheckable setter already
        // keeps it unchecked.
        if (isCheckable) {
            isChecked = isChecked.not()
        }
    }

}
