package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.FerrariEventDto

/**
 * The event lists' diff (rows of FerrariEvent or of FerrariEventDto): the same row when it holds the event of the
 * same slug; the same content when equal.
 */
class FerrariEventDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = slug(oldItem) == slug(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    private fun slug(item: T): Any = when (item) {
        is FerrariEvent -> item.slug
        is FerrariEventDto -> item.ferrariEvent.slug
        else -> item
    }
}
