/*
 * Watches downward scrolls and calls onLoadMore when the last visible position reaches the final
 * item. isLoading blocks repeat calls while a page loads, and loadCompleted stops them for good.
 * Setting hasNext after each page clears isLoading and sets loadCompleted to the opposite of the
 * value given.
 */
package it.renrodex.myferrari.adapter.infinite_loader

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(private val layoutManager: LinearLayoutManager, private val onLoadMore: () -> Unit) :
    RecyclerView.OnScrollListener() {
    companion object {
        const val DEBUG = false
    }

    constructor(layoutManager: GridLayoutManager, onLoadMore: () -> Unit) : this(layoutManager as LinearLayoutManager, onLoadMore)

    var isLoading = false

    var loadCompleted = false

    /** Told after each page: the load under way is over, and no next page ends the loading. */
    var hasNext: Boolean
        get() = !loadCompleted
        set(value) {
            loadCompleted = !value
            isLoading = false
        }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Scrolling up or sideways never starts a load.
        if (dy <= 0) return

        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = when (layoutManager) {
            is GridLayoutManager -> {
                val position = layoutManager.findLastVisibleItemPosition()
                layoutManager.spanSizeLookup.getSpanSize(position)
                position
            }
            else -> layoutManager.findLastVisibleItemPosition()
        }

        // For example, 20 items with position 19 visible gives 20 <= 20 and starts a load.
        // isLoading is set before the callback, so further scrolls can't call it again until
        // hasNext is set.
        if (!isLoading && !loadCompleted && totalItemCount <= lastVisibleItem + 1) {
            isLoading = true
            onLoadMore()
        }
    }
}
