/*
 * Custom view that inflates its own layout into itself and shows a list of session parts in a
 * RecyclerView, or hides its content when there is no list. Both constructors call initBinding, so
 * viewBinding is ready before setupUi is called.
 */
package it.renrodex.myferrari.view.summary.session

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.SessionSummaryPartsBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.summary.SessionPart

class SessionSummaryParts : ConstraintLayout {

    lateinit var viewBinding: SessionSummaryPartsBinding
    private lateinit var adapter: SessionPartsAdapter

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        viewBinding = SessionSummaryPartsBinding.inflate(context.inflater)
        viewBinding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(viewBinding.root)
    }

    /**
     * A null list hides the root, but an empty list still shows it with an empty adapter. Each
     * call builds a new adapter with a click handler that does nothing.
     */
    fun setupUi(parts: List<SessionPart>?) {
        parts?.let {
            viewBinding.root.visible()
            adapter = SessionPartsAdapter {}
            viewBinding.rvParts.adapter = adapter
            adapter.submitList(it)
        } ?: viewBinding.root.gone()
    }
}
