/*
 * Shows a fixed list of restoration items as image rows, one row per item. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder takes the item at the row's position and passes it
 * to the holder's bind.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemImageAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.garage.ClassicheRestoration

class ClassicheRestorationDetailAdapter(private val items: List<ClassicheRestoration.Item>) :
    RecyclerView.Adapter<ClassicheRestorationDetailAdapter.ClassicheRestorationDetailHolder>() {

    inner class ClassicheRestorationDetailHolder(var viewBinding: ItemImageAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(photo: ClassicheRestoration.Item) {
            // Only the item's content thumb is used: it is passed to setImage together with the
            // row's itemView, and the rest of the item is ignored.
            viewBinding.img.setImage(itemView, photo.content.thumb)
        }
    }

    override fun onBindViewHolder(holder: ClassicheRestorationDetailHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClassicheRestorationDetailHolder {
        // The third argument, false, leaves attaching the row to RecyclerView, while parent still
        // supplies the layout params.
        val binding = ItemImageAdapterBinding.inflate(getInflater(parent.context), parent, false)
        return ClassicheRestorationDetailHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
