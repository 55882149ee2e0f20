/*
 * A ConstraintLayout that wraps one inflated text layout and shows the string passed to setup
 * after converting it with the toHtml extension.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewLineUpDetailDataTextBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.toHtml

class LineUpDetailDataTextView : ConstraintLayout {
    lateinit var _viewBinding: ViewLineUpDetailDataTextBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The layout is inflated without a parent, so full-width, wrap-height params are set
        // before it is added.
        _viewBinding = ViewLineUpDetailDataTextBinding.inflate(context.inflater)
        _viewBinding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        addView(_viewBinding.root)
    }

    fun setup(text: String) {
        _viewBinding.text.text = text.toHtml()
    }
}
