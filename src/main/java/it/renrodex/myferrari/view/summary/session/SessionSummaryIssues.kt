/*
 * Custom ConstraintLayout that shows a session's issues through a SessionIssuesAdapter. The
 * constructors inflate the binding and attach it. setupUi then either fills the list or hides the
 * whole block.
 */
package it.renrodex.myferrari.view.summary.session

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.SessionSummaryIssueBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.summary.SessionIssue

class SessionSummaryIssues : ConstraintLayout {

    lateinit var viewBinding: SessionSummaryIssueBinding
    private lateinit var adapter: SessionIssuesAdapter

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        viewBinding = SessionSummaryIssueBinding.inflate(context.getInflater())
        viewBinding.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root)
    }

    /**
     * Only null hides the root. An empty list keeps it visible with no rows.
     */
    fun setupUi(issues: List<SessionIssue>?) {
        if (issues != null) {
            viewBinding.root.visible()
            // Each call creates a fresh adapter with a no-op click callback, so tapping an issue
            // does nothing and the earlier adapter is dropped.
            adapter = SessionIssuesAdapter { }
            viewBinding.rvIssues.adapter = adapter
            adapter.submitList(issues)
        } else {
            viewBinding.root.gone()
        }
    }
}
