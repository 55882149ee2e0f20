/*
 * Sorts items, cast to EventCatalogItem, by content sort descending; a null sort or null content
 * goes last.
 */
package it.renrodex.myferrari.fragment.event_catalog

import it.renrodex.myferrari.model.event_catalog.EventCatalogItem

class EventCatalogItemSortDescendingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val result = compareValues((o2 as EventCatalogItem).content?.sort, (o1 as EventCatalogItem).content?.sort)

        return result
    }
}
