/*
 * Shows a list of strings in a RecyclerView, one ItemPickerBinding row per string, and reports the
 * tapped row's string through onClickItem. ListAdapter diffs each submitted list against the last
 * one with PickerDiffCallback, so callers only hand in whole new lists.
 */
package it.renrodex.myferrari.view.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemPickerBinding
import it.renrodex.myferrari.extension.getInflater
import unnamed.PickerDiffCallback

class PickerAdapter(
    val onClickItem: (String) -> Unit
) : ListAdapter<String, PickerAdapter.ItemViewHolder>(PickerDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemPickerBinding.inflate(parent.context.getInflater(), parent, false))
    }

    inner class ItemViewHolder(val binding: ItemPickerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            with(binding) {
                tvLabel.text = item
                // The listener is set again on every bind because a recycled holder may now show a
                // different string.
                root.setOnClickListener { onClickItem(item) }
            }
        }
    }
}
