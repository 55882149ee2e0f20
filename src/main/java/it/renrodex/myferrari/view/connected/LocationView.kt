/*
 * Shows the car's location as a label with a privacy-state icon at the start and a chevron at the
 * end, on a gradient background, and forwards taps on the whole view to the caller's lambda.
 */
package it.renrodex.myferrari.view.connected

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewLocationBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.util.getDrawable

class LocationView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val viewBinding: ViewLocationBinding =
        ViewLocationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after the viewBinding initializer because it is declared below it, so the root already
     * exists when its background is set.
     */
    init {
        orientation = VERTICAL
        viewBinding.root.background = getDrawable(R.drawable.bg_gradient_location)
    }

    fun bind(
        location: String,
        privacyMode: Boolean,
        onLocationClick: () -> Unit,
    ) {
        viewBinding.locationLabel.text(location)
        // Slots are left, top, right, bottom: privacyMode picks ic_privacy or ic_privacy_off for
        // the left slot, and the chevron always goes on the right.
        viewBinding.locationLabel.setCompoundDrawablesWithIntrinsicBounds(
            if (privacyMode) getDrawable(R.drawable.ic_privacy) else getDrawable(R.drawable.ic_privacy_off),
            null,
            getDrawable(R.drawable.ic_chevron_right),
            null,
        )

        viewBinding.root.setOnSafeClickListener { onLocationClick() }
    }
}
