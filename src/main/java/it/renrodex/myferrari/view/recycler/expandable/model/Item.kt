/*
 * Models a tree of rows for an expandable list. Each Item links to its parent and holds a children
 * list that is replaced with a new list on every add. Row counts and position lookups walk only
 * expanded nodes, depth-first. An item's position counts itself and every visible row before it,
 * with the receiver at position 0.
 */
package it.renrodex.myferrari.view.recycler.expandable.model

open class Item(
    val name: String,
    var parent: Item? = null,
    var children: List<Item> = listOf(),
    var itemViewType: Int = -1
) {
    open val canBeExpanded = true
    open var isExpanded = false
    /**
     * Kept apart from isExpanded; equals, hashCode, getSize and the lookups here never read it.
     */
    open var isVisuallyExpanded = false

    fun withParent(parent: Item): Item {
        return Item(name, parent, children)
    }

    fun addChild(child: Item) {
        // Parent is set before appending, so the child's depth and the parent-name check in equals
        // reflect this node.
        child.parent = this
        children = children + listOf(child)
    }

    fun addChildren(children: List<Item>) {
        children.forEach { it.parent = this }
        this.children = this.children + children
    }

    /**
     * A fresh FindItem per call starts counting at zero. Position 0 is this item; a collapsed item
     * gives NULL for any position above 0, and a negative position also gives NULL.
     */
    fun findItem(position: Int): Item {
        return FindItem().find(listOf(this), position)
    }

    fun indexOfItem(item: Item): Int {
        return FindItem().indexOf(listOf(this), item)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Item

        if (name != other.name) return false
        // Parents are compared by name only, because comparing whole parents would compare this
        // item's children again and recurse without end.
        if (parent?.name != other.parent?.name) return false
        if (children.size != other.children.size)
            return false
        if (children != other.children) return false
        if (isExpanded != other.isExpanded) return false
        if (itemViewType != other.itemViewType) return false
        if (canBeExpanded != other.canBeExpanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Mirrors equals: parent by name only, and isVisuallyExpanded left out of both.
        result = 31 * result + (parent?.name?.hashCode() ?: 0)
        result = 31 * result + children.hashCode()
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + itemViewType
        result = 31 * result + canBeExpanded.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append(name)
        // Children print only when expanded, each indented four spaces per depth, with depth
        // measured from the topmost ancestor rather than from this item.
        if (isExpanded) {
            for (child in children)
                append("\n" + "    ".repeat(child.depth) + child.toString())
        }
    }

    companion object {
        val NULL = Item("null", itemViewType = -1)
        /**
         * A collapsed item counts as 1 whatever its children; an expanded root with two collapsed
         * children gives 1 + 1 + 1 = 3.
         */
        fun getSize(item: Item): Int {
            if (!item.isExpanded) return 1
            var size = 1
            for (child in item.children) {
                size += getSize(child)
            }
            return size
        }

        // Walks the tree depth-first through expanded items only, counting visible rows.
        class FindItem(@Volatile private var counted: Int = 0) {
            @Volatile
            private var position = -1
            @Volatile
            private var target = NULL
            @Volatile
            private var result = NULL
            @Volatile
            private var found = false

            fun List<Item>.findByPosition() {
                if (position < 0) {
                    result = NULL
                    return
                }
                forEach breaking@{ item ->
                    if (result != NULL) return@breaking
                    // counted is the current item's visible index. With root expanded over A
                    // (expanded, child A1) and B, the indices are root 0, A 1, A1 2, B 3; position
                    // 2 stops at A1.
                    if (position == counted) {
                        result = item
                        return@breaking
                    }
                    counted++
                    if (item.isExpanded)
                        item.children.findByPosition()
                }
            }

            fun List<Item>.findByTarget() {
                forEach breaking@{ item ->
                    if(found) return@breaking
                    // Matching uses equals, so a distinct but equal item also matches; counted is
                    // not incremented for the match, so it holds that item's row index.
                    if (target == item) {
                        found = true
                        return@breaking
                    }
                    counted++
                    if (item.isExpanded)
                        item.children.findByTarget()
                }
            }

            fun find(items: List<Item>, position: Int): Item {
                this.position = position
                items.findByPosition()
                return result
            }

            fun indexOf(items: List<Item>, item: Item): Int {
                found = false
                target = item
                items.findByTarget()
                return counted
            }
        }
    }
}
