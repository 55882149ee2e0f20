/*
 * Shows Configuration items in a RecyclerView in one of two modes, chosen once by seeAll. In
 * seeAll every item is a full-width card. Otherwise at most five rows are shown, and placeholder
 * entries appear as an "add" cell. visibleItems is the shared state: it is built from elements at
 * construction, replaced by the filter's publishResults, and read by getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder. Normal rows load their cover through
 * Glide, and a listener toggles a failure overlay; onViewRecycled clears those requests. Clicks go
 * to adapterOnClick for configurations and to placeholderOnClick for the add cell.
 */
package it.renrodex.myferrari.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemConfigurationBinding
import it.renrodex.myferrari.databinding.ItemGaragePlaceholderBinding
import it.renrodex.myferrari.extension.dimensioni
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.configurations.Configuration
import it.renrodex.myferrari.model.configurations.isPlaceholder
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

/**
 * elements is never reassigned, so every filter pass starts again from the full original list, not
 * from the currently visible subset.
 */
class ConfigurationsAdapter(
    private val elements: List<Configuration>,
    val seeAll: Boolean = false,
    val adapterOnClick: (item: Configuration) -> Unit,
    private val placeholderOnClick: () -> Unit = {},
    val activity: Activity
) : Adapter<ViewHolder>(), Filterable {

    init {
        // The ids themselves come from getItemId; this flag is set in init, before any observer is
        // attached to the adapter.
        setHasStableIds(true)
    }

    // Nella seeAll i placeholder vengono esclusi
    private var visibleItems: List<Configuration> =
        if (seeAll) elements.filterNot { it.isPlaceholder() } else elements

    /******************************************************************************************************************
     *                                              FILTER
     ******************************************************************************************************************/

    override fun getFilter():Filter = object : Filter(){
        // An empty query restores the full list, without placeholders in seeAll. Any other
        // query drops placeholders and keeps names that contain it, ignoring case. A null name
        // never matches. A null constraint counts as empty and restores the full list.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString() ?: ""

            val matches = if(query.isEmpty()) {
                if (seeAll) elements.filterNot { it.isPlaceholder() } else elements
            } else {
                // A non-empty query removes placeholders in both modes, so in compact mode the add
                // cell disappears while searching. For example, query "sf" over [SF90,
                // placeholder, Roma] yields [SF90].
                elements.filterNot { it.isPlaceholder() }
                    .filter { (it.name ?: "").contains(query, true) }
            }

            return FilterResults().also {
                it.values = matches
            }
        }

        // The list is replaced here, on the UI thread, then a full refresh is triggered.
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If the results are null or not a list, the current list is kept and only the refresh
            // runs.
            visibleItems = (results?.values as? List<Configuration>) ?: visibleItems
            notifyDataSetChanged()
        }
    }

    /******************************************************************************************************************
     *                                              RECYCLER VIEW
     ******************************************************************************************************************/

    override fun getItemViewType(position: Int): Int =
        if (!seeAll && visibleItems[position].isPlaceholder()) placeholderViewType else normalViewType

    override fun getItemCount(): Int {
        // Only compact mode is capped. With 7 visible items it reports 5 rows, with 3 items it
        // reports 3, and in seeAll all 7 are reported.
        return if (seeAll || visibleItems.size <= 5) visibleItems.size else 5
    }

    // The id is simply the row position, so it follows the slot, not the Configuration in it.
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // In seeAll the viewType is ignored and every row gets a configuration card; placeholders
        // cannot reach this branch, because both the initial list and every filter result exclude
        // them in this mode.
        return if (seeAll) {
            val binding = ItemConfigurationBinding
                .inflate(parent.context.getInflater(), parent, false)
            // parent is assumed to be the RecyclerView. Cards take the layout manager's width, or
            // MATCH_PARENT when there is no layout manager, and a fixed height from resources.
            val width = (parent as RecyclerView).layoutManager?.width
            val height = parent.context.dimensioni(R.dimen.home_my_ferrari_configuration_card_height)

            binding.root.layoutParams =
                RecyclerView.LayoutParams(width ?: RecyclerView.LayoutParams.MATCH_PARENT, height)
            ConfigurationHolder(binding)
        } else {
            if (viewType == placeholderViewType) {
                val binding =
                    ItemGaragePlaceholderBinding.inflate(parent.context.getInflater(), parent, false)

                // This counts all visible items, not the capped row count. With a single item (the
                // placeholder alone) the cell keeps its inflated size; otherwise it gets a fixed
                // width from resources.
                if (visibleItems.count() > 1) {
                    val width =
                        parent.context.dimensioni(R.dimen.home_my_ferrari_configuration_card_placeholder_width)
                    binding.root.layoutParams =
                        RecyclerView.LayoutParams(
                            width,
                            RecyclerView.LayoutParams.MATCH_PARENT
                        )
                }

                // All placeholder content is set once in the holder's init, so binding it later
                // needs no position data.
                ConfigurationPlaceholderHolder(binding, placeholderOnClick)
            } else {
                val binding = ItemConfigurationBinding
                    .inflate(parent.context.getInflater(), parent, false)
                ConfigurationHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only normal rows are bound per position, and a mismatched holder type is skipped
        // silently by the safe cast.
        if (getItemViewType(position) == normalViewType) {
            (holder as? ConfigurationHolder)?.bind(visibleItems[position])
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ConfigurationHolder) {
            // Clearing the cover cancels any pending load, so a reused card cannot later receive
            // an image requested for another configuration.
            Glide.with(holder.viewBinding.root.context).clear(holder.viewBinding.cover)
        } else if (holder is ConfigurationPlaceholderHolder) {
            // The placeholder's cover is also cleared through Glide, even though its image is set
            // directly from a drawable.
            Glide.with(holder.binding.root.context).clear(holder.binding.cover)
        }
    }

    inner class ConfigurationHolder(var viewBinding: ItemConfigurationBinding) :
        ViewHolder(viewBinding.root) {
        fun bind(configuration: Configuration) {
            // The view may be reused after a failed load, so the overlay is hidden before the new
            // request starts.
            viewBinding.coverFailed.invisible()
            with(viewBinding) {
                name.text = configuration.name

                // The request carries an Accept header of image/avif, asking the server for that
                // image format.
                val url = GlideUrl(
                    configuration.imageURL,
                    LazyHeaders.Builder().addHeader("Accept", "image/avif").build()
                )

                Glide.with(viewBinding.root)
                    .load(url)
                    .listener(object :RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On success the overlay is hidden again; returning false lets Glide
                            // put the drawable into the cover itself.
                            viewBinding.coverFailed.invisible()

                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the footer text is replaced with the elaboration string
                            // and the overlay is shown; returning false keeps Glide's normal error
                            // handling.
                            viewBinding.footer.text = getStringValue(R.string.myFerrari_configurations_elaboration)
                            viewBinding.coverFailed.visible()
                            return false
                        }

                    })
                    .into(cover)

                footer.text = configuration.footerTitle

                // The listener is set again on every bind, so the click reports the configuration
                // currently shown in this reused view.
                root.setOnClickListener {
                    adapterOnClick(configuration)
                }
            }
        }
    }

    inner class ConfigurationPlaceholderHolder(
        var binding: ItemGaragePlaceholderBinding,
        val onClick: () -> Unit,
    ) : ViewHolder(binding.root) {

        init {
            // Click handling, image, label and accessibility texts are set once at creation, since
            // every placeholder looks the same.
            binding.root.setOnSafeClickListener { onClick() }
            binding.cover.setImageDrawable(getDrawable(R.drawable.add_config))
            binding.label.text = getStringValue(R.string.myFerrari_configurations_cell_add)
            binding.icon.contentDescription =
                getStringValue(R.string.myFerrari_actions_addConfigurations)
            binding.label.contentDescription =
                getStringValue(R.string.myFerrari_configurations_cell_add)
        }
    }

    companion object {
        /**
         * These view types are returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder to choose the placeholder or the card.
         */
        private const val placeholderViewType = 0
        private const val normalViewType = 1
    }
}
