/*
 * A section with a header and a horizontal list of Genuine configurations. The constructor
 * inflates R.layout.car_genuine_view and binds its header and recycler, and setup fills both.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.HeaderRecyclerBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.adapter.CarGenuineAdapter
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData
import it.renrodex.myferrari.util.getStringValue

class CarGenuineView : ConstraintLayout {
    lateinit var viewBinding: HeaderRecyclerBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.car_genuine_view, null, false)
        // Each required child is looked up by id, and a missing one throws NullPointerException
        // with the id's resource name.
        val header =
            ViewBindings.findChildViewById<UniversalHeaderView>(view, R.id.header) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.header))
                )
            }
        val recycler =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.recycler))
                )
            }
        // The recycler is exposed through the binding as list; arguments are positional and follow
        // the binding's constructor order.
        viewBinding = HeaderRecyclerBinding(view as ConstraintLayout, header, recycler)
        // Full width and content height, since the inflated root has no parent to apply its XML
        // layout attributes.
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(viewBinding.root)
    }

    /**
     * The car's Genuine configurations in a horizontal list under the Genuine title: a tap on a
     * configuration runs onClick, a tap on the placeholder card runs placeholderOnClick.
     */
    fun setup(
        elements: List<CarGenuineConfigData>,
        onClick: (CarGenuineConfigData) -> Unit,
        placeholderOnClick: () -> Unit,
    ) {
        viewBinding.header.setup(getStringValue(R.string.myFerrari_genuine_title), null, null) {}
        // Every call installs a new layout manager and a new CarGenuineAdapter over elements,
        // replacing whatever an earlier call set, so the list is rebuilt rather than updated.
        viewBinding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.list.adapter = CarGenuineAdapter(elements, adapterOnClick = onClick, placeholderOnClick = placeholderOnClick)
    }
}
