/*
 * A header bar built from R.layout.activity_toolbar. The constructor inflates the layout, looks up
 * its four required children and wraps them in a hand-built ActivityToolbarBinding. configure
 * later sets the title, the close icon with its click action, and a light or dark colour scheme.
 * configure reads viewBinding, which the constructor always assigns, so it can be called any time
 * after construction, and called again to restyle.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ActivityToolbarBinding
import ferrari.ccp.mobile.R
import resources.color
import resources.drawable
import utils.dpToPx

class ActivityToolbar : ConstraintLayout {
    lateinit var viewBinding: ActivityToolbarBinding
    var title: String = ""

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated with no parent, so the root's layout attributes from XML are not applied; the
        // layoutParams assignment below supplies width and height instead.
        val view = LayoutInflater.from(context).inflate(R.layout.activity_toolbar, null, false)
        // Each required child is looked up by id, and a missing one throws NullPointerException
        // naming the id's resource, so a broken layout fails at construction rather than on first
        // use.
        val btnClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_close) ?: run {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.getResources().getResourceName(R.id.btn_close)
                )
            )
        }
        val btnMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(view.getResources().getResourceName(R.id.btn_menu))
            )
        }
        val headerSeparator =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.header_separator) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.header_separator))
                )
            }
        val mainTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.main_title) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(view.getResources().getResourceName(R.id.main_title))
            )
        }
        // Arguments are positional, so their order has to match the parameters of the
        // ActivityToolbarBinding constructor.
        viewBinding = ActivityToolbarBinding(
            view as ConstraintLayout,
            btnClose,
            btnMenu,
            headerSeparator,
            mainTitle
        )
        // Full width, and a height of 60f.dpToPx() truncated to an Int.
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            60f.dpToPx().toInt()
        )
        addView(viewBinding.root)
    }

    fun configure(
        title: String,
        firstIconDrawable: Drawable? = R.drawable.ic_close.drawable(),
        secondIconDrawable: Drawable? = null,
        onCloseClick: () -> Unit = { },
        onMenuClick: () -> Unit = {},
        dark: Boolean = false
    ) {
        viewBinding.mainTitle.text = title
        // With a null icon the close button is hidden with GONE and no listener is set, so a
        // listener from an earlier call stays attached to the hidden button.
        if (firstIconDrawable != null) {
            viewBinding.btnClose.visibility = View.VISIBLE
            viewBinding.btnClose.setImageDrawable(firstIconDrawable)
            viewBinding.btnClose.setOnClickListener {
                onCloseClick.invoke()
            }
        } else {
            viewBinding.btnClose.visibility = View.GONE
        }
        viewBinding.btnMenu.visibility = View.GONE

        if (dark) {
            viewBinding.root.setBackgroundColor(R.color.bgColorDark.color())
            // MULTIPLY multiplies the icon's colours by the tint and keeps the icon's alpha. A
            // white tint therefore leaves the icon as drawn, while the textColor tint in the light
            // branch shades it toward that colour.
            viewBinding.btnClose.setColorFilter(
                R.color.white.color(),
                PorterDuff.Mode.MULTIPLY
            )
            viewBinding.btnMenu.setColorFilter(
                R.color.white.color(),
                PorterDuff.Mode.MULTIPLY
            )
            viewBinding.mainTitle.setTextColor(R.color.white.color())
            viewBinding.headerSeparator.setImageDrawable(R.drawable.separator_header_dark.drawable())
        } else {
            viewBinding.root.setBackgroundColor(R.color.bgColor.color())
            viewBinding.btnClose.setColorFilter(
                R.color.textColor.color(),
                PorterDuff.Mode.MULTIPLY
            )
            viewBinding.btnMenu.setColorFilter(
                R.color.textColor.color(),
                PorterDuff.Mode.MULTIPLY
            )
            viewBinding.mainTitle.setTextColor(R.color.textColor.color())
            viewBinding.headerSeparator.setImageDrawable(R.drawable.separator_header.drawable())
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
