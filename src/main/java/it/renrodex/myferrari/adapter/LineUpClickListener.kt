package it.renrodex.myferrari.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line-up card's click: hands the adapter's callback the model at the card's position (nothing
 * while the card is off the list).
 */
class LineUpClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: LineUpAdapter,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.adapterOnClick(adapter.lineUpItems[position])
    }
}
