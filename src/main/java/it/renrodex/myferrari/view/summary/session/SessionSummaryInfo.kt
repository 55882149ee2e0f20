/*
 * Custom ConstraintLayout that inflates SessionSummaryInfoBinding and adds its root as a child.
 * setupUi then fills in a name, a race number, and an optional program and event. Both
 * constructors build the binding, so setupUi can be called as soon as the view exists.
 */
package it.renrodex.myferrari.view.summary.session

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.SessionSummaryInfoBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible

class SessionSummaryInfo : ConstraintLayout {

    lateinit var viewBinding: SessionSummaryInfoBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        // Inflating with no parent discards the XML root's layout params, so the next line
        // supplies width MATCH_PARENT and height WRAP_CONTENT.
        viewBinding = SessionSummaryInfoBinding.inflate(context.getInflater())
        viewBinding.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root)
    }

    /**
     * A null program or event hides its view entirely. A null raceNumber only sets null text and
     * leaves tvNumberRace visible.
     */
    fun setupUi(name: String, raceNumber: String?, program: String?, event: String?) {
        with(viewBinding) {
            tvName.text = name
            tvNumberRace.text = raceNumber
            if (program != null) {
                btnProgram.visible()
                btnProgram.text = program
            } else {
                btnProgram.gone()
            }
            if (event != null) {
                tvNameEvent.visible()
                tvNameEvent.text = event
            } else {
                tvNameEvent.gone()
            }
        }
    }
}
