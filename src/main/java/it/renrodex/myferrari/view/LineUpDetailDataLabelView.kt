/*
 * A ConstraintLayout that wraps one inflated label layout and shows the string passed to setup as
 * plain text, without HTML parsing.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewLineUpDetailDataLabelBinding
import it.renrodex.myferrari.extension.inflater

class LineUpDetailDataLabelView : ConstraintLayout {
    lateinit var viewBinding: ViewLineUpDetailDataLabelBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The layout is inflated without a parent, so full-width, wrap-height params are set
        // before it is added.
        viewBinding = ViewLineUpDetailDataLabelBinding.inflate(context.inflater)
        viewBinding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root)
    }

    fun setup(text: String) {
        viewBinding.text.text = text
    }
}
