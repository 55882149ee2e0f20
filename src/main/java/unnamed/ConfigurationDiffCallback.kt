package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.configurations.Configuration

/** ConfigurationListAdapter's diff: the same configuration by id; the same content when equal. */
class ConfigurationDiffCallback : DiffUtil.ItemCallback<Configuration>() {
    override fun areItemsTheSame(oldItem: Configuration, newItem: Configuration): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Configuration, newItem: Configuration): Boolean = oldItem == newItem
}
