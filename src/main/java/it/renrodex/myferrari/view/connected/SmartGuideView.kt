/*
 * Hosts a smart guide layout that wraps a media card, tripStatisticsView, and configures it
 * through the media card setup extension. The binding is inflated once from either constructor and
 * added with full width and content height.
 */
package it.renrodex.myferrari.view.connected

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.CcViewSmartGuideBinding
import it.renrodex.myferrari.extension.getInflater

class SmartGuideView : ConstraintLayout {

    constructor(context: Context) : super(context) { initViews() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initViews()}

    lateinit var viewBinding: CcViewSmartGuideBinding

    private fun initViews() {
        viewBinding = CcViewSmartGuideBinding.inflate(context.getInflater())
        viewBinding.root.layoutParams = LayoutParams (LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root)
    }

    /**
     * subtitle defaults to null, which hides the card's subtitle and sets weightSum to 1. urlImage
     * is always passed as null, so only the drawable can set the image.
     */
    fun setup(
        title: String,
        subtitle: String? = null,
        image: Drawable? = null,
        callback: OnConnectedMediaCardViewCallBack
    ) {
        viewBinding.tripStatisticsView.setup(
            title = title,
            subtitle = subtitle,
            image = image,
            urlImage = null,
            callback = callback
        )

        viewBinding.tripStatisticsView.setup(
            title = title,
            subtitle = subtitle,
            image = image,
            urlImage = null,
            callback = callback
        )
    }
}
