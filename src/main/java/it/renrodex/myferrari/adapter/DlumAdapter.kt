/*
 * Shows LocalDLumManual entries through a ListAdapter, so updates arrive via submitList and are
 * diffed by DlumDiffCallback. Position 0 is always a header. Every other position is a row showing
 * the name and VIN, whose click forwards the item to onClickItem.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.activity.dlum.dlum2.LocalDLumManual
import it.renrodex.myferrari.databinding.ItemDlumManualBinding
import it.renrodex.myferrari.databinding.ItemHeaderDlumManualBinding
import it.renrodex.myferrari.extension.getInflater
import unnamed.DlumDiffCallback

class DlumAdapter(
    val onClickItem: (LocalDLumManual) -> Unit
) : ListAdapter<LocalDLumManual, RecyclerView.ViewHolder>(DlumDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * The header type depends only on position, not on the data, so position 0 is a header
     * whatever the list holds.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        VIEW_TYPE_HEADER
    } else {
        VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding =
                ItemHeaderDlumManualBinding.inflate(parent.context.getInflater(), parent, false)
            HeaderViewHolder(binding)
        } else {

            val binding =
                ItemDlumManualBinding.inflate(parent.context.getInflater(), parent, false)
            ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind()
        } else if (holder is ItemViewHolder) {
            // The item is read at the same adapter position, so list index and row position
            // coincide for non-header rows.
            val item = getItem(position)

            holder.bind(item)
        }
    }


    inner class ItemViewHolder(private val binding: ItemDlumManualBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LocalDLumManual) {
            binding.apply {
                tvName.text = item.name
                tvVin.text = "VIN: ${item.vin}"
                // The listener is set on each bind so a reused row reports the item it now shows.
                root.setOnClickListener { onClickItem(item) }
            }
        }
    }

    inner class HeaderViewHolder(binding: ItemHeaderDlumManualBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing is bound here; the header's content comes entirely from its layout.
         */
        fun bind() {
            // Binding per l'header, se necessario
        }
    }
}
