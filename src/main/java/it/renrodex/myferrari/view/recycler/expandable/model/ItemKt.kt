/*
 * Derived read-only properties computed from an Item's parent links, children and expansion flags.
 */
@file:JvmName("ItemKt")

package it.renrodex.myferrari.view.recycler.expandable.model

val Item.isNull: Boolean
    get() = this == Item.NULL

val Item.depth: Int
    get() {
        var depth = 0
        var item = parent
        while (item != null) {
            depth++
            item = item.parent
        }
        return depth
    }
val Item.isRoot: Boolean
    get() = parent == null

val Item.isCollapsed: Boolean
    get() = !isExpanded

val Item.hasChildren: Boolean get() = children.isNotEmpty()
val Item.hasNoChildren: Boolean get() = !hasChildren

/**
 * Needs both the flag and at least one child.
 */
val Item.isExpandable: Boolean get() = canBeExpanded && hasChildren
