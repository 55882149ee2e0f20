package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Rows of the picker list are plain strings: the same text is the same row. */
class PickerDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
