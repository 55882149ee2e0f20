/*
 * A clickable card that can swap its content for a loading indicator. Both constructors inflate
 * the layout and add it as a full-size child, so viewBinding is ready before any other call.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewCardManualsBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible

@StabilityInferred(parameters = 0)
class CardManualsView : ConstraintLayout {

    lateinit var viewBinding: ViewCardManualsBinding

    constructor(context: Context) : super(context) {
        inflateLayout()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    private fun inflateLayout() {
        viewBinding = ViewCardManualsBinding.inflate(context.getInflater())
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(viewBinding.root)
    }

    /**
     * The listener is set on the inflated root, not on this view itself.
     */
    fun setup(onClick: () -> Unit) {
        viewBinding.root.setOnSafeClickListener { onClick() }
    }

    /**
     * showLoader and hideLoader are opposites: after either call, exactly one of the loader and
     * the card is visible.
     */
    fun showLoader() {
        viewBinding.manualsViewLoading.visible()
        viewBinding.cardManuals.gone()
    }

    fun hideLoader() {
        viewBinding.manualsViewLoading.gone()
        viewBinding.cardManuals.visible()
    }
}
