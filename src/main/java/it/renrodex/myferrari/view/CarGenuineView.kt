package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.HeaderRecyclerBinding
import ferrari.ccp.mobile.R

/**
 * A UniversalHeader above a RecyclerView, full width with a height that wraps its content.
 */
class CarGenuineView : ConstraintLayout {
    lateinit var viewBinding: HeaderRecyclerBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated with no parent, so layout params are set below. Construction throws
        // NullPointerException if header or recycler is missing from car_genuine_view.
        val view = LayoutInflater.from(context).inflate(R.layout.car_genuine_view, null, false)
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
        viewBinding = HeaderRecyclerBinding(view as ConstraintLayout, header, recycler)
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(viewBinding.root)
    }
}
