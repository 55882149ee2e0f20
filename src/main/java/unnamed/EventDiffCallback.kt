package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.event_catalog.FerrariEventDto

/** FerrariEventsAdapter's diff: the same row by event slug; the same content when equal. */
class EventDiffCallback : DiffUtil.ItemCallback<FerrariEventDto>() {
    override fun areItemsTheSame(oldItem: FerrariEventDto, newItem: FerrariEventDto): Boolean =
        oldItem.ferrariEvent.slug == newItem.ferrariEvent.slug

    override fun areContentsTheSame(oldItem: FerrariEventDto, newItem: FerrariEventDto): Boolean = oldItem == newItem
}
