/*
 * A list row that inflates ViewEntryBinding into itself and exposes its title, icon, badge and
 * toggle switch as properties. XML attributes from R.styleable.EntryView are read once in init.
 * They set the title, the icon, and whether the toggle or the next indicator is shown. Clicks on
 * the root go through setOnSafeClickListener to the onClick lambda. The badge is a BadgeDrawable
 * attached to the icon view through Material's BadgeUtils.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.shape.ShapeAppearanceModel
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewEntryBinding
import it.renrodex.myferrari.extension.addRipple
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible

class EntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this view. It is
     * declared above init, so it already exists when init runs.
     */
    private val binding: ViewEntryBinding = ViewEntryBinding.inflate(LayoutInflater.from(context), this, true)
    var onClick: (() -> Unit)? = null

    private var badge: BadgeDrawable? = null

    var hasBadge: Boolean = false
        /**
         * The setter needs the ExperimentalBadgeUtils opt-in, so callers that assign hasBadge must
         * opt in as well.
         */
        @ExperimentalBadgeUtils
        set(value) {
            field = value
            if (value) {
                // Any earlier badge is detached before a new one is made, so setting true twice
                // does not stack two badges on the icon.
                badge?.let { BadgeUtils.detachBadgeDrawable(it, binding.icon) }
                badge = BadgeDrawable.create(context)
                badge?.let { badge ->
                    badge.badgeGravity = BadgeDrawable.TOP_END
                    badge.backgroundColor = context.color(R.color.seed)
                    BadgeUtils.attachBadgeDrawable(badge, binding.icon)
                }
            } else {
                // False only detaches the badge; the old drawable stays in the field until the
                // next true replaces it.
                badge?.let { BadgeUtils.detachBadgeDrawable(it, binding.icon) }
            }
        }

    var title: String
        get() = binding.title.text()
        set(value) {
            binding.title.text(value)
        }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(icon) {
            binding.icon.setImageDrawable(icon)

            // A null drawable hides the icon view with gone(), and a non-null one shows it again.
            icon?.let {
                binding.icon.visible()
            } ?: kotlin.run {
                binding.icon.gone()
            }

        }

    init {
        // The icon starts hidden unless the icon attribute supplies one; a missing attribute
        // yields null at the assignment below.
        icon = null

        // PILL corner sizes round the icon into a circle or capsule.
        val shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build()
        binding.icon.shapeAppearanceModel = shapeAppearanceModel


        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.EntryView, 0, 0)

            try {
                // Title is only assigned when the attribute exists, otherwise the layout's own
                // text is kept.
                ta.getString(R.styleable.EntryView_title)?.let { title = it }
                icon = ta.getDrawable(R.styleable.EntryView_icon)

                // hasToggle defaults to false, which shows the next indicator and makes the toggle
                // invisible, keeping its space.
                if (ta.getBoolean(R.styleable.EntryView_hasToggle, false)) {
                    binding.toggle.visible()
                    binding.next.invisible()
                } else {
                    binding.toggle.invisible()
                    binding.next.visible()
                }
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                ta.recycle()
            }
        }

        with(binding.root) {
            addRipple()
            // onClick is read at click time, so it can be assigned after construction.
            setOnSafeClickListener { onClick?.invoke() }
        }
    }

    val toggle: MaterialSwitch
        get() = binding.toggle
}
