package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.adapter.LinkAdapter

/**
 * A list cell's click, by kind: 3 is a Universe link cell, which hands the adapter's callback the
 * link at the cell's position (nothing while the cell is off the list).
 */
class ItemClickListener(
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder,
    private val adapter: RecyclerView.Adapter<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (kind) {
            3 -> (adapter as LinkAdapter).let { it.adapterOnClick(it.links[position]) }
        }
    }
}
