/*
 * Custom ConstraintLayout that shows the lap list through a SessionLapsAdapter, together with a
 * best-lap text. The binding is inflated in the constructors, and setupUi fills both parts.
 */
package it.renrodex.myferrari.view.summary.session

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.SessionSummaryLapsBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.summary.SessionLap

class SessionSummaryLaps : ConstraintLayout {

    lateinit var viewBinding: SessionSummaryLapsBinding
    private lateinit var adapter: SessionLapsAdapter

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        viewBinding = SessionSummaryLapsBinding.inflate(context.getInflater())
        // Height is MATCH_PARENT here, while the info and issues blocks use WRAP_CONTENT.
        viewBinding.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(viewBinding.root)
    }

    fun setupUi(laps: List<SessionLap>, bestLap: String) {
        // A new adapter with a no-op callback is created on every call, so lap row clicks have no
        // effect.
        adapter = SessionLapsAdapter { }
        viewBinding.rvLaps.adapter = adapter
        adapter.submitList(laps)

        // Every backslash is removed, so a value such as 1\:32.5 is shown as 1:32.5.
        viewBinding.tvValueLaps.text = bestLap.replace("\\", "")
    }
}
