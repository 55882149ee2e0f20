package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.summary.SessionIssue

/** SessionIssuesAdapter's diff: the same issue by title; the same content when equal. */
class IssueDiffCallback : DiffUtil.ItemCallback<SessionIssue>() {
    override fun areItemsTheSame(oldItem: SessionIssue, newItem: SessionIssue): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: SessionIssue, newItem: SessionIssue): Boolean = oldItem == newItem
}
