/*
 * Keeps the rows for a RecyclerView as wrapped items that may end in a single Loader marker, and a
 * subclass tells the loader row apart with getItemViewTypeFor and getItem. hasLoadMore is true
 * when the last row is the marker and adds or removes it. add and replace keep the marker last
 * while notifying the changed ranges.
 */
package it.renrodex.myferrari.adapter.infinite_loader

import androidx.recyclerview.widget.RecyclerView

@Deprecated("replace with android paging 2")
abstract class InfiniteAdapter<T, VH: RecyclerView.ViewHolder>(data: List<T>): RecyclerView.Adapter<VH>() {
    sealed class ViewType(val viewType: Int) {
        object Loader : ViewType(1)

        object View : ViewType(2)

        companion object {
            /**
             * Any code other than 1 maps to View, so it pairs with viewType to turn the Int given
             * to onCreateViewHolder back into a type.
             */
            fun fromInt(viewType: Int): ViewType = if (viewType == 1) Loader else View
        }
    }

    private sealed class ItemData {
        object Loader: ItemData()

        data class Item<T>(val item: T): ItemData()
    }

    private val items = mutableListOf<ItemData>()

    init {
        items.addAll(data.map { ItemData.Item(it) })
    }

    /**
     * For example, [A, B, Loader] plus [C, D] removes index 2, gives [A, B, C, D, Loader] and
     * reports 2 rows inserted at 2, so the loader stays last. Without a loader, the whole list is
     * refreshed instead.
     */
    fun add(data: List<T>) = if (hasLoadMore) {
        val position = items.size - 1
        items.removeAt(position)
        items.addAll(data.map { ItemData.Item(it) })
        items.add(ItemData.Loader)
        notifyItemRangeInserted(position, data.size)
    } else {
        items.addAll(data.map { ItemData.Item(it) })
        notifyDataSetChanged()
    }

    fun clear() {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    var hasLoadMore: Boolean
        get() = items.isNotEmpty() && items[items.size -1] is ItemData.Loader
        set(value) {
            // On an empty list nothing happens, so no loader can be shown before the first rows
            // arrive.
            if (items.size > 0) {
                when (value) {
                    true -> if (items[items.size - 1] !is ItemData.Loader) {
                        val position = items.size
                        items.add(ItemData.Loader)
                        notifyItemInserted(position)
                    }
                    false -> if (items[items.size - 1] is ItemData.Loader) {
                        val position = items.size - 1
                        items.removeAt(position)
                        notifyItemRemoved(position)
                    }
                }
            }
        }

    /**
     * Returns null for the loader row and for any position past the end; position must not be
     * negative.
     */
    fun getItem(position: Int): T? = when (hasLoadMore) {
        true -> if (position < items.size - 1) {
            (items[position] as ItemData.Item<T>).item
        } else {
            null
        }
        false -> if (position < items.size) {
            (items[position] as ItemData.Item<T>).item
        } else {
            null
        }
    }

    override fun getItemCount(): Int = items.size

    fun getItemViewTypeFor(position: Int): ViewType = if (hasLoadMore) {
        if (position == items.size - 1) {
            ViewType.Loader
        } else {
            ViewType.View
        }
    } else {
        ViewType.View
    }

    fun getItems(): List<T> {
        val rows = items.toMutableList()
        if (rows.size > 0 && rows[rows.size - 1] is ItemData.Loader)
            rows.removeAt(rows.size - 1)
        // The cast holds because the marker only ever sits last, and that row was just dropped.
        return rows.map { (it as ItemData.Item<T>).item }
    }

    open fun indexOf(item: T): Int {
        items.forEachIndexed { i, it ->
            if (it is ItemData.Item<*> && it.item == item) return i
        }
        return -1
    }

    fun isEmpty() = items.isEmpty()

    /**
     * Whether a loader was shown is kept: all old rows are reported removed, then the new rows,
     * plus the loader if it was there, are reported inserted from 0.
     */
    fun replace(data: List<T>) {
        val loadMore = hasLoadMore
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
        items.addAll(data.map { ItemData.Item(it) })

        if (loadMore) {
            items.add(ItemData.Loader)
        }

        notifyItemRangeInserted(0, if (loadMore) data.size + 1 else data.size)
    }
}
