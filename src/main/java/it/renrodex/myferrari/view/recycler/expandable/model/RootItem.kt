/*
 * A root node whose expansion flags always read true and ignore writes, so row counts and lookups
 * always descend into its children.
 */
package it.renrodex.myferrari.view.recycler.expandable.model

open class RootItem : Item(name = "root", itemViewType = VIEW_TYPE_ROOT) {
    override var isExpanded: Boolean
        get() = true
        set(_) {}

    override var isVisuallyExpanded: Boolean
        get() = true
        set(_) {}

    companion object {
        const val VIEW_TYPE_ROOT = -1
    }
}
