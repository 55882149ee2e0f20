/*
 * Feeds a RecyclerView of news cells through InfiniteAdapter, which holds the list and reports
 * which positions are loader rows. getItemViewType picks one of three integer view types.
 * onCreateViewHolder turns that integer back into a NewsViewType to inflate the matching layout,
 * and onBindViewHolder derives the type again to cast the holder and fill it. Large and small
 * holders fill the same title, summary and image fields, and each reports taps through
 * adapterOnClick.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteAdapter
import it.renrodex.myferrari.databinding.ItemLoaderBinding
import it.renrodex.myferrari.databinding.ItemNewsLargeAdapterBinding
import it.renrodex.myferrari.databinding.ItemNewsSmallAdapterBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.view_models.NewsCellData

class NewsAdapter(
    news: List<NewsCellData>,
    val adapterOnClick: (NewsCellData) -> Unit
) :
    InfiniteAdapter<NewsCellData, RecyclerView.ViewHolder>(news) {

    /**
     * These integer codes are handed to RecyclerView, so each case must keep a distinct value for
     * fromInt to map it back.
     */
    sealed class NewsViewType(val viewType: Int) {
        object Large : NewsViewType(1)
        object Small : NewsViewType(2)
        object Loader : NewsViewType(3)

        companion object {
            /**
             * Any code other than 1 or 2 maps to Loader, so an unexpected view type inflates a
             * loader row rather than throwing.
             */
            fun fromInt(viewType: Int): NewsViewType =
                when (viewType) {
                    Large.viewType -> Large
                    Small.viewType -> Small
                    else -> {
                        Loader
                    }
                }
        }
    }

    // The first item and every item at the edges of a block of six are shown large.
    override fun getItemViewType(position: Int): Int {
        // The loader check runs first, so a loader row keeps its type even at a position the
        // six-block rule would make large. Example: positions 0, 5, 6, 11 and 12 are large,
        // because (5+1)%6 == 0 and 6%6 == 0, while positions 1 to 4 and 7 to 10 are small.
        return when {
            getItemViewTypeFor(position) == InfiniteAdapter.ViewType.Loader -> NewsViewType.Loader.viewType
            (
                position == 0 ||
                    (position + 1) % 6 == 0 ||
                    position % 6 == 0
                ) -> NewsViewType.Large.viewType
            else -> NewsViewType.Small.viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created for this same type, so the casts below match; loader rows fall
        // through and bind nothing.
        val type = getItemViewType(position)

        if (type == NewsViewType.Large.viewType) {
            // A null item skips the bind and leaves the recycled holder showing whatever it last
            // displayed.
            getItem(position)?.let { (holder as NewsLargeHolder).bind(it) }
        } else if (type == NewsViewType.Small.viewType) {
            getItem(position)?.let { (holder as NewsSmallHolder).bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = NewsViewType.fromInt(viewType)
        return when (type) {
            NewsViewType.Large -> NewsLargeHolder(
                ItemNewsLargeAdapterBinding.inflate(parent.context.inflater, parent, false)
            )

            NewsViewType.Small -> NewsSmallHolder(
                ItemNewsSmallAdapterBinding.inflate(parent.context.inflater, parent, false)
            )

            NewsViewType.Loader -> LoaderHolder(
                ItemLoaderBinding.inflate(parent.context.inflater, parent, false)
            )
        }
    }

    inner class NewsLargeHolder(val viewBinding: ItemNewsLargeAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.root.setOnSafeClickListener {
                // The position is read when the tap happens, not at bind, so a moved row reports
                // its current item; a null lookup skips the callback.
                getItem(bindingAdapterPosition)?.let { adapterOnClick(it) }
            }
        }

        fun bind(news: NewsCellData) {
            viewBinding.title.text = news.title
            viewBinding.shortInfo.text = news.summary
            viewBinding.fullImage.setImage(
                viewBinding.root,
                news.imageUrl
            )
        }
    }

    inner class NewsSmallHolder(val viewBinding: ItemNewsSmallAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.root.setOnSafeClickListener {
                getItem(bindingAdapterPosition)?.let { adapterOnClick(it) }
            }
        }

        fun bind(news: NewsCellData) {
            viewBinding.title.text = news.title
            viewBinding.shortInfo.text = news.summary
            viewBinding.fullImage.setImage(
                viewBinding.root,
                news.imageUrl
            )
        }
    }

    class LoaderHolder(val view: ItemLoaderBinding) : RecyclerView.ViewHolder(view.root)
}
