/*
 * A compound view that inflates its own layout into itself and shows a title, an optional icon and
 * an optional see-all link. XML attributes are read once in init and passed through the same
 * title, icon and hasSeeAll setters that code uses later. Taps on see-all are passed on to
 * onSeeAllClick.
 */
package it.renrodex.myferrari.view.drive

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewDriveSummaryTitleBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.isVisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible

class DriveSummaryTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onSeeAllClick: (() -> Unit)? = null

    /**
     * Declared before the init block because initializers run in declaration order, and init calls
     * setters that need the binding.
     */
    private val binding = ViewDriveSummaryTitleBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.DriveSummaryTitleView,
                0,
                0
            )
            try {
                a.getString(R.styleable.DriveSummaryTitleView_title)?.let {
                    title = it
                }
                a.getDrawable(R.styleable.DriveSummaryTitleView_icon)?.let {
                    icon = it
                }
                // A missing hasSeeAll attribute yields false, so the setter hides the link by
                // default.
                a.getBoolean(R.styleable.DriveSummaryTitleView_hasSeeAll, false).let { hasSeeAll = it }
            } finally {
                // Recycled in finally so the TypedArray is released even when a setter throws.
                a.recycle()
            }
        }
        // The callback is read at tap time, so onSeeAllClick may be set after construction, and a
        // null callback makes the tap do nothing.
        binding.seeAll.setOnSafeClickListener { onSeeAllClick?.invoke() }
    }

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text(value)
        }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            // A null drawable hides the icon view instead of leaving an empty image in place.
            if (value != null) {
                binding.icon.visible()
                binding.icon.setImageDrawable(value)
            } else {
                binding.icon.gone()
            }
            requestLayout()
        }

    var hasSeeAll: Boolean
        get() = binding.seeAll.isVisible
        set(value) {
            if (value) binding.seeAll.visible() else binding.seeAll.invisible()
        }

}
