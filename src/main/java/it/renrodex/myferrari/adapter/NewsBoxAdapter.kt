/*
 * Shows a list of News items as boxes with a title, a summary and a thumbnail, and the whole list
 * is replaced through the news property. A tap looks up the item at the holder's current position
 * and passes it to adapterOnClick.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemNewsBoxBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.news.News

class NewsBoxAdapter(
    val adapterOnClick: (News) -> Unit
) : RecyclerView.Adapter<NewsBoxAdapter.Holder>() {

    private val newsList = ArrayList<News>()

    /**
     * The getter returns the backing list itself, which the setter later clears and refills in
     * place.
     */
    var news: List<News>
        get() = newsList
        set(value) {
            // The old size is read before clearing. The whole old range is announced as removed
            // and the new list as inserted, with no diffing, so an empty list on either side gives
            // a zero-length notification.
            val oldSize = newsList.size
            newsList.clear()
            notifyItemRangeRemoved(0, oldSize)
            val newSize = value.size
            newsList.addAll(value)
            notifyItemRangeInserted(0, newSize)
        }

    inner class Holder(val viewBinding: ItemNewsBoxBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.root.setOnSafeClickListener {
                // getOrNull makes a tap with no valid adapter position, such as -1, do nothing
                // instead of throwing.
                newsList.getOrNull(bindingAdapterPosition)?.let { adapterOnClick(it) }
            }
        }

        fun bind(news: News) {
            viewBinding.title.text(news.title)
            viewBinding.shortInfo.text(news.summary)
            viewBinding.thumbNews.setImage(
                viewBinding.root,
                news.imageUrl
            )
            // Hide the thumbnail when the image URL has no file name.
            if (news.imageUrl.substringAfterLast('/').isEmpty()) {
                // Example: a URL ending in '/' gives an empty substring and hides the card,
                // although the image load above still runs; the else branch restores visibility on
                // recycled holders.
                viewBinding.cardThumbNews.invisible()
            } else {
                viewBinding.cardThumbNews.visible()
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(newsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemNewsBoxBinding.inflate(parent.context.inflater, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return newsList.size
    }
}
