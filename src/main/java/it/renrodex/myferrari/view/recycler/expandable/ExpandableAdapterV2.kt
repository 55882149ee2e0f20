package it.renrodex.myferrari.view.recycler.expandable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.view.recycler.expandable.model.Item
import it.renrodex.myferrari.view.recycler.expandable.model.RootItem
import it.renrodex.myferrari.view.recycler.expandable.model.isExpandable

/**
 * Adapter of an [Item] tree whose root is not shown: the rows are the root's children and the
 * children of every expanded item. A tap on a row with children expands or collapses it; its
 * holder hears the arrow turn from 0 to 180 degrees (or back) while the rows below come or go.
 */
abstract class ExpandableAdapterV2(val context: Context) : RecyclerView.Adapter<ExpandableAdapterV2.Holder>() {

    companion object {
        private const val KEY_EXPANDED = "expandable.expanded"
        private const val EXPAND_DURATION = 200L
    }

    private var rootItem: Item = RootItem()

    /**
     * Shows the tree below root; each item is drawn as it is expanded now.
     */
    fun setRoot(root: Item) {
        rootItem = root
        nodes(root).forEach { it.isVisuallyExpanded = it.isExpanded }
        notifyDataSetChanged()
    }

    /**
     * Row positions count the visible rows after the root, so row 0 is the root's first child.
     */
    fun getItem(position: Int): Item = rootItem.findItem(position + 1)

    override fun getItemCount(): Int = Item.getSize(rootItem) - 1

    override fun getItemViewType(position: Int): Int = getItem(position).itemViewType

    abstract fun <H : Holder> doCreateViewHolder(parent: ViewGroup, viewType: Int): H

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = doCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position, getItem(position))
    }

    /**
     * Expands a collapsed item or collapses an expanded one; items without children stay as they
     * are.
     */
    fun toggle(position: Int, holder: Holder) {
        val item = getItem(position)
        if (!item.isExpandable) return
        val expand = !item.isExpanded
        if (expand) {
            item.isExpanded = true
            notifyItemRangeInserted(position + 1, Item.getSize(item) - 1)
        } else {
            val rows = Item.getSize(item) - 1
            item.isExpanded = false
            notifyItemRangeRemoved(position + 1, rows)
        }
        holder.onExpandStarted(position, item, expand)
        ValueAnimator.ofFloat(if (expand) 0F else 180F, if (expand) 180F else 0F).apply {
            duration = EXPAND_DURATION
            addUpdateListener { holder.onExpandChanged(position, item, it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    item.isVisuallyExpanded = expand
                    holder.onExpandDone(position, item, expand)
                }
            })
            start()
        }
    }

    /**
     * The expanded flags of every item of the tree, in depth-first order.
     */
    fun onSaveInstanceState(): Parcelable =
        Bundle().apply { putBooleanArray(KEY_EXPANDED, nodes(rootItem).map { it.isExpanded }.toBooleanArray()) }

    /**
     * Applied only to a tree of the same size as the saved one.
     */
    fun onRestoreInstanceState(state: Parcelable) {
        val expanded = (state as? Bundle)?.getBooleanArray(KEY_EXPANDED) ?: return
        val nodes = nodes(rootItem)
        if (nodes.size != expanded.size) return
        nodes.forEachIndexed { i, item ->
            item.isExpanded = expanded[i]
            item.isVisuallyExpanded = item.isExpanded
        }
        notifyDataSetChanged()
    }

    private fun nodes(item: Item): List<Item> = listOf(item) + item.children.flatMap { nodes(it) }

    /**
     * A row; a tap on it toggles its item.
     */
    abstract class Holder(itemView: View, private val adapter: ExpandableAdapterV2) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) adapter.toggle(position, this)
            }
        }

        abstract fun bind(position: Int, item: Item)

        open fun onExpandStarted(position: Int, item: Item, expand: Boolean) {
        }

        open fun onExpandChanged(position: Int, item: Item, rotation: Float) {
        }

        open fun onExpandDone(position: Int, item: Item, expanded: Boolean) {
        }
    }
}
