/*
 * View that shows a car's mileage and year, sends taps to onClick, and shows a last-event group
 * only when an event string is given. Unlike the other summary views, its root wraps its content
 * height instead of matching the parent.
 */
package it.renrodex.myferrari.view.summary.vehicle

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.VehicleSummaryInfoBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.visible

class VehicleSummaryInfo : ConstraintLayout {
    lateinit var viewBinding: VehicleSummaryInfoBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        viewBinding = VehicleSummaryInfoBinding.inflate(context.inflater)
        viewBinding.root.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root)
    }

    fun setupUi(
        carMileage: String,
        year: String,
        event: String?,
        onClick: () -> Unit
    ) {
        viewBinding.tvValueMileage.text = carMileage
        viewBinding.tvValueYear.text = year
        viewBinding.root.setOnClickListener {
            onClick()
        }

        // A null event hides the whole gLastEvent group, while an empty string still shows it with
        // empty text.
        event?.let {
            viewBinding.gLastEvent.visible()
            viewBinding.tvValueEvent.text = it
        } ?: run {
            viewBinding.gLastEvent.gone()
        }
    }
}
