/*
 * Displays a list of SessionIssue items in a RecyclerView. ListAdapter diffs each submitted list
 * with IssueDiffCallback, onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder passes the item at a position to the holder. The holder writes the item's title
 * and description and sends row clicks to the callback given to the constructor.
 */
package it.renrodex.myferrari.view.summary.session

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemSessionIssuesBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.summary.SessionIssue
import unnamed.IssueDiffCallback

class SessionIssuesAdapter(val onClickItem: (item: SessionIssue) -> Unit) : ListAdapter<SessionIssue, SessionIssuesAdapter.LapViewHolder>(IssueDiffCallback()) {

    override fun onBindViewHolder(holder: LapViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LapViewHolder {
        return LapViewHolder(ItemSessionIssuesBinding.inflate(parent.context.getInflater(), parent, false))
    }

    inner class LapViewHolder(private val binding: ItemSessionIssuesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SessionIssue) {
            binding.tvTitle.text = item.title

            binding.tvDescription.text = item.description

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows, not the one it showed before.
            binding.root.setOnClickListener { onClickItem(item) }
        }
    }
}
