/*
 * Hosts the media card layout, inflating it once from either constructor and exposing the binding
 * so callers can run the setup extension from MediaCardViewKt.
 */
package it.renrodex.myferrari.view.connected

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.CcViewMediaCardBinding
import it.renrodex.myferrari.extension.getInflater

class MediaCardView : ConstraintLayout {

    constructor(context: Context) : super(context) { initViews() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initViews()}

    lateinit var viewBinding: CcViewMediaCardBinding

    private fun initViews() {
        // Inflated without a parent, so layout params are set by hand before adding the root: full
        // width, content height.
        viewBinding = CcViewMediaCardBinding.inflate(context.getInflater())
        viewBinding.root.layoutParams = LayoutParams (LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root)
    }
}
