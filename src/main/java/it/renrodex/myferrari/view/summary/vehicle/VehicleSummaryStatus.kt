/*
 * Shows a list of `GraphLifeItem` entries. Each constructor inflates the binding and attaches its
 * root so that it fills this layout. `setupUi` then creates an adapter, attaches it to
 * `rvGraphLife` and hands it the list.
 */
package it.renrodex.myferrari.view.summary.vehicle

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.VehicleSummaryStatusBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.summary.GraphLifeItem

class VehicleSummaryStatus : ConstraintLayout {

    lateinit var viewBinding: VehicleSummaryStatusBinding

    /**
     * Stays uninitialized until `setupUi` runs.
     */
    private lateinit var adapter: VehicleSummaryAdapter

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    fun inflateBinding() {
        viewBinding = VehicleSummaryStatusBinding.inflate(context.getInflater())
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(viewBinding.root)
    }

    fun setupUi(
        graphLifeList: List<GraphLifeItem>
    ) {
        // Each call builds a new adapter with an empty callback and drops the previous one.
        adapter = VehicleSummaryAdapter {}

        with(viewBinding) {
            rvGraphLife.adapter = adapter

            // The list is submitted after the adapter is attached to the view.
            adapter.submitList(graphLifeList)
        }
    }
}
