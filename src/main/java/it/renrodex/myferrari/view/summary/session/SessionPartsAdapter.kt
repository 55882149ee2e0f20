/*
 * Displays SessionPart items in a RecyclerView, diffed by PartDiffCallback. Each row shows the
 * part's code, item, unit and quantity in four text views. A click on the row sends that row's
 * part to the callback given to the constructor.
 */
package it.renrodex.myferrari.view.summary.session

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemSessionPartsBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.summary.SessionPart
import unnamed.PartDiffCallback

class SessionPartsAdapter(val onClickItem: (item: SessionPart) -> Unit) : ListAdapter<SessionPart, SessionPartsAdapter.LapViewHolder>(PartDiffCallback()) {

    override fun onBindViewHolder(holder: LapViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LapViewHolder {
        return LapViewHolder(ItemSessionPartsBinding.inflate(parent.context.getInflater(), parent, false))
    }

    inner class LapViewHolder(private val binding: ItemSessionPartsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SessionPart) {
            binding.tvLabel.text = item.code

            binding.tvSubLabel.text = item.item

            binding.tvUm.text = item.unit

            binding.tvQty.text = item.quantity

            // The listener is reassigned on every bind, so a recycled holder never reports the
            // part it held before.
            binding.root.setOnClickListener { onClickItem(item) }
        }
    }
}
