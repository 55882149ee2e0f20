/*
 * Shows universe links as rows with a title and a cover image. Each link's layoutType gives the
 * row's view type, and bind uses that type only to show or hide the arrow. links is a public var:
 * reassigning it sends no change notification. Each holder gets one ItemClickListener at creation,
 * built from the constant 3, the holder and the adapter.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemUniverseLinkBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.links.UniverseLink
import it.renrodex.myferrari.util.ResourceUtility
import it.renrodex.myferrari.view.LayoutType
import unnamed.ItemClickListener

class LinkAdapter(
    var links: List<UniverseLink>,
    val adapterOnClick: (link: UniverseLink) -> Unit,
) : RecyclerView.Adapter<LinkAdapter.UniverseLinkHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniverseLinkHolder {
        return UniverseLinkHolder(
            ItemUniverseLinkBinding.inflate(
                parent.context.getInflater(),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: UniverseLinkHolder, position: Int) {
        // The position is passed so that bind can ask for this row's view type.
        holder.bind(links[position], position)
    }

    override fun getItemCount(): Int {
        return links.size
    }

    inner class UniverseLinkHolder(val binding: ItemUniverseLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(
                ItemClickListener(
                    3,
                    this,
                    this@LinkAdapter,
                )
            )
        }

        fun bind(link: UniverseLink, pos: Int) {
            // onCreateViewHolder ignores viewType, so every type inflates the same layout. Only
            // the arrow differs, hidden for Small and shown for every other type.
            when (getItemViewType(pos)) {
                LayoutType.Small.viewType -> {
                    binding.arrow.gone()
                }

                else -> {
                    // The arrow is made visible explicitly because a recycled holder may have
                    // hidden it.
                    binding.arrow.visible()
                }
            }
            binding.title.text = link.title
            // The cover is resolved through ResourceUtility from the link's image value on every
            // bind.
            binding.cover.setImageDrawable(ResourceUtility.getDrawable(link.image))
        }
    }

    /**
     * Rows are pooled by this value, so links with different layout types do not share holders.
     */
    override fun getItemViewType(position: Int): Int {
        return links[position].layoutType.viewType
    }
}
