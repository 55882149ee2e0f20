/*
 * Card view that inflates its own layout into itself and shows a fixed uppercase title. An alert
 * icon appears only when the summary reports an alert, and taps on the card go to a
 * caller-supplied action. Both constructors inflate the layout first, so setupUi can rely on
 * viewBinding.
 */
package it.renrodex.myferrari.view.summary.vehicle

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.VehicleSummaryComponentDetailsCardBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.summary.VehicleSummary

class VehicleSummaryComponentDetailCard : ConstraintLayout {

    lateinit var viewBinding: VehicleSummaryComponentDetailsCardBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        viewBinding = VehicleSummaryComponentDetailsCardBinding.inflate(context.inflater)
        viewBinding.root.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(viewBinding.root)
    }

    /**
     * Only hasAlert is read from the summary. Calling this again sets the title and icon
     * visibility again and installs a new click listener through setOnSafeClickListener.
     */
    fun setupUi(summary: VehicleSummary, onClick: () -> Unit) {
        viewBinding.title.text = "Components'details".uppercase()
        if (summary.hasAlert) {
            viewBinding.imgAlert.visible()
        } else {
            viewBinding.imgAlert.gone()
        }
        viewBinding.root.setOnSafeClickListener {
            onClick()
        }
    }
}
