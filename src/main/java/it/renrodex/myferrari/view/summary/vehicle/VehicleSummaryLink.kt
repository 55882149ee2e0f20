/*
 * Shows a clickable row with a title and a cover image. Each constructor inflates the binding and
 * attaches its root, so `viewBinding` is ready before `setupUi` fills the views and sets the click
 * callback.
 */
package it.renrodex.myferrari.view.summary.vehicle

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.VehicleSummaryLinkBinding
import it.renrodex.myferrari.extension.getInflater

class VehicleSummaryLink : ConstraintLayout {

    lateinit var viewBinding: VehicleSummaryLinkBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    fun inflateBinding() {
        viewBinding = VehicleSummaryLinkBinding.inflate(context.getInflater())
        // The binding is inflated without a parent, so the root gets no layout params from its
        // XML. Full width and wrap-content height are set here before it is added.
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(viewBinding.root)
    }

    fun setupUi(
        titleText: String,
        image: Drawable?,
        onClick: () -> Unit = {}
    ) {
        with(viewBinding) {
            title.text = titleText
            cover.setImageDrawable(image)

            // The listener is set on the inflated root. A later `setupUi` call replaces the
            // earlier callback.
            root.setOnClickListener { onClick() }
        }
    }
}
