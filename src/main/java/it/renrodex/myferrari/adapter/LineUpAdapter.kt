/*
 * Shows line-up cards, each with a header logo and a car image, in one of two sizes chosen by
 * fromEnquiry. Items live in a private mutable list that callers read through lineUpItems and
 * replace only through setLineUpItems. setLineUpItems filters the input, then notifies the
 * RecyclerView of a full removal followed by a full insertion. Each holder gets one click listener
 * at creation, which receives the holder and the adapter.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemLineUpAdapterBinding
import it.renrodex.myferrari.extension.getDp2pxi
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.line_up.LineUpItem

class LineUpAdapter(
    val fromEnquiry: Boolean = false,
    val adapterOnClick: (item: LineUpItem) -> Unit,
) : RecyclerView.Adapter<LineUpAdapter.LineUpHolder>() {
    /**
     * This is the backing list, and setLineUpItems is the only place that changes it.
     */
    private val lineUpItemsImpl = ArrayList<LineUpItem>()

    /**
     * Callers get the same list instance typed as read-only, so they see later replacements
     * without being able to change it.
     */
    val lineUpItems: List<LineUpItem>
        get() = lineUpItemsImpl

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineUpHolder {
        return LineUpHolder(
            ItemLineUpAdapterBinding.inflate(parent.context.getInflater(), parent, false),
        )
    }

    override fun onBindViewHolder(holder: LineUpHolder, position: Int) {
        holder.bind(lineUpItemsImpl[position])
    }

    override fun getItemCount(): Int {
        return lineUpItemsImpl.size
    }

    inner class LineUpHolder(val viewBinding: ItemLineUpAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.root.setOnSafeClickListener(LineUpClickListener(this, this@LineUpAdapter))
        }

        fun bind(lineUp: LineUpItem) {
            viewBinding.headerImage.setImage(viewBinding.root, lineUp.logoUrl, null, false)
            viewBinding.carImage.setImage(viewBinding.root, lineUp.carUrl, null, false)

            // Inflating with the parent gives the root the RecyclerView's layout params, which
            // extend MarginLayoutParams, so this cast holds for holders made by
            // onCreateViewHolder.
            val params = viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams

            // In enquiry mode the card fills the width and uses the night gradient. Otherwise it
            // is a fixed 220 dp wide.
            if (fromEnquiry) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinding.root.setBackgroundResource(R.drawable.bg_gradient_line_up_night)
            } else {
                params.width = 220f.getDp2pxi()
                viewBinding.root.setBackgroundResource(R.drawable.bg_gradient_line_up)
            }

            // The height is 220 dp, converted to pixels, in both modes.
            params.height = 220f.getDp2pxi()

            // The params are assigned back so the view applies the new size.
            viewBinding.root.layoutParams = params
        }
    }

    fun setLineUpItems(value: List<LineUpItem>) {
        // The removal uses the old size, so it must be sent before the list is cleared.
        notifyItemRangeRemoved(0, lineUpItemsImpl.size)

        // Only items with a logo are shown
        val filteredList: ArrayList<LineUpItem> = ArrayList()
        for (lineUp in value) {
            if (lineUp.logo != null) {
                filteredList.add(lineUp)
            }
        }

        // For example, with 5 old items and 4 new ones of which 3 have a logo, this notifies
        // removal of 0..5 and then insertion of 0..3.
        val size = filteredList.size
        lineUpItemsImpl.clear()
        lineUpItemsImpl.addAll(filteredList)
        notifyItemRangeInserted(0, size)
    }
}
