package it.renrodex.myferrari.adapter

import it.renrodex.myferrari.view.recycler.expandable.model.Item

/**
 * A child row in the expandable summary list, tied to its SummaryDetailHeader and drawn with view
 * type 2. Equality and hash both use parent, title, value and alert flag, so entries with the same
 * text under different headers differ. toString shows only title and value.
 */
data class SummaryDetailEntry(
    val entryParent: SummaryDetailHeader,
    val title: String,
    val value: String?,
    val hasAlerts: Boolean
) : Item(title, entryParent, itemViewType = 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryDetailEntry) return false

        if (entryParent != other.entryParent) return false
        if (title != other.title) return false
        if (value != other.value) return false
        return hasAlerts == other.hasAlerts
    }

    override fun hashCode(): Int {
        var result = entryParent.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + hasAlerts.hashCode()
        return result
    }

    override fun toString(): String = "$title value:$value"
}
