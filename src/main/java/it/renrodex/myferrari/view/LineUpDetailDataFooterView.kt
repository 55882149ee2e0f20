/*
 * A ConstraintLayout that holds one inflated footer layout and shows the string passed to setup as
 * HTML in its text view. Both constructors build the child, so setup can be called on any
 * instance.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewLineUpDetailDataFooterBinding
import it.renrodex.myferrari.extension.inflater

class LineUpDetailDataFooterView : ConstraintLayout {
    lateinit var _viewBinding: ViewLineUpDetailDataFooterBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The layout is inflated without a parent, so layout params are set here (full width, wrap
        // height) before it is added as the only child.
        _viewBinding = ViewLineUpDetailDataFooterBinding.inflate(context.inflater)
        _viewBinding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        addView(_viewBinding.root)
    }

    /**
     * FROM_HTML_MODE_COMPACT separates block elements with single line breaks instead of blank
     * lines.
     */
    fun setup(text: String) {
        _viewBinding.text.text =
            Html.fromHtml(
                text,
                Html.FROM_HTML_MODE_COMPACT,
            )
    }
}
