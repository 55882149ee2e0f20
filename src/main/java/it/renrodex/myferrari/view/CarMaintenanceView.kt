/*
 * Shows a titled section that either lists items in a horizontal RecyclerView or shows a tappable
 * placeholder box. The init block inflates the layout, checks that all five children exist and
 * stores them in viewBinding. bindContent must come after that and decides on each call which of
 * the two states is visible.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarMaintenanceBinding
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R

class CarMaintenanceView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in init; if a child is missing, init throws and no instance exists without it.
     */
    lateinit var viewBinding: CarMaintenanceBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_car_maintenance, null, false)

        // Look up every child of the layout; the first missing one aborts with its resource name
        var viewId = R.id.box
        // run gives the lookup a lambda to leave: return@run skips the throw once the binding is
        // built, which a bare return in init could not do.
        run {
            val box: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
            if (box != null) {
                // container and title take their IDs from the library class com.lokalise.sdk.R,
                // the other three from the app's R.
                viewId = com.lokalise.sdk.R.id.container
                val container: LinearLayout? = ViewBindings.findChildViewById(view, viewId)
                if (container != null) {
                    viewId = R.id.placeholder
                    val placeholder: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                    if (placeholder != null) {
                        viewId = R.id.recycler
                        val recycler: RecyclerView? = ViewBindings.findChildViewById(view, viewId)
                        if (recycler != null) {
                            viewId = com.lokalise.sdk.R.id.title
                            val title: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                            if (title != null) {
                                viewBinding = CarMaintenanceBinding(
                                    view as ConstraintLayout,
                                    box,
                                    container,
                                    placeholder,
                                    recycler,
                                    title
                                )
                                // As the layout was inflated without a parent, its root gets
                                // explicit params: full width, with height wrapping its content.
                                viewBinding.root.layoutParams = LayoutParams(
                                    LayoutParams.MATCH_PARENT,
                                    LayoutParams.WRAP_CONTENT
                                )

                                addView(viewBinding.root)
                                return@run
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * With addPlaceholder true the recycler is hidden and the adapter argument is not attached.
     * With false the recycler gets the adapter and, on every call, a new horizontal, non-reversed
     * LinearLayoutManager. The title, placeholder text and placeholder click handler are set in
     * both cases.
     */
    fun bindContent(
        title: String,
        placeholderMessage: String,
        addPlaceholder: Boolean,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        addBtnClick: () -> Unit
    ) {
        with(viewBinding) {
            this.title.text = title
            placeholder.text = placeholderMessage
            placeholder.setOnClickListener { addBtnClick() }

            if (addPlaceholder) {
                recycler.visibility = GONE
                box.visibility = VISIBLE
            } else {
                recycler.visibility = VISIBLE
                box.visibility = GONE
                recycler.adapter = adapter
                recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
