/*
 * A ConstraintLayout that wraps one inflated image layout and passes the URL given to setup on to
 * the setImage extension of its image view.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewLineUpDetailDataImageBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setImage

class LineUpDetailDataImageView : ConstraintLayout {
    lateinit var _viewBinding: ViewLineUpDetailDataImageBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The layout is inflated without a parent, so it gets full-width, wrap-height params
        // before being added as the only child.
        _viewBinding = ViewLineUpDetailDataImageBinding.inflate(context.inflater)
        _viewBinding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        addView(_viewBinding.root)
    }

    /**
     * The context and the URL are passed unchanged to setImage.
     */
    fun setup(url: String) {
        _viewBinding.image.setImage(context, url)
    }
}
