/*
 * Binds event catalog items to cards in a RecyclerView. onCreateViewHolder inflates a card
 * binding, and onBindViewHolder passes the item at that position to the holder's bind. bind fills
 * the cover, title and a subtitle built from the item's tags, sizes the card, and sends taps to
 * adapterOnClick. Tag texts are localized with the locale of a room from Core.roomsMap, so that
 * room must be present before any card is bound.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.databinding.ItemEventCatalogItemBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.getDp2pxi
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.event_catalog.EventCatalogItem

class EventCatalogItemAdapter(private val elements: List<EventCatalogItem>, val adapterOnClick : (item: EventCatalogItem)->Unit) : RecyclerView.Adapter<EventCatalogItemAdapter.EventCatalogCategoryHolder>() {

    inner class EventCatalogCategoryHolder(var viewBinding: ItemEventCatalogItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: EventCatalogItem) {
            viewBinding.imgCover.setImage(
                viewBinding.root,
                item.imageUrl,
                160.dp2pxi
            )
            viewBinding.title.text = item.title
            val tags = mutableListOf<String>()
            // Each tag uses its localized text for the room's locale, falls back to its
            // description, and is skipped if neither exists. Tags "race" and "gala" give the
            // subtitle "RACE - GALA".
            item.tags?.forEach { tag ->
                val description = tag.localization?.let { localization ->
                    // Room is resolved from the lowercased simple name of the requested room class
                    val content = when (ApiRoom.Content::class.java.simpleName.lowercase()) {
                        "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.Content
                        "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.Content
                        else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.Content
                    }
                    // A missing entry for the locale falls back to the tag's plain description.
                    localization[content.locale] ?: tag.description
                } ?: tag.description
                if (description != null) tags.add(description.uppercase())
            }
            viewBinding.subtitle.text = tags.joinToString(" - ")
            // A list of one element makes the card fill the parent's width; any other size gives
            // every card a fixed 300dp width. Both the root and the inner container are sized.
            viewBinding.root.layoutParams.width = if(elements.size == 1) ViewGroup.LayoutParams.MATCH_PARENT else 300f.dp2pxi
            viewBinding.mainContainer.layoutParams.width = if(elements.size == 1) ViewGroup.LayoutParams.MATCH_PARENT else 300f.dp2pxi
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now.
            viewBinding.root.setOnClickListener { adapterOnClick(item) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCatalogCategoryHolder {
        val inflater = parent.context.getInflater()
        val binding = ItemEventCatalogItemBinding.inflate(inflater, parent, false)
        return EventCatalogCategoryHolder(binding)
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: EventCatalogCategoryHolder, position: Int) {
        holder.bind(elements[position])
    }
}
