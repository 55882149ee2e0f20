/*
 * Holds one category's items and sort order for a list cell.
 */
package app.viewmodel

import app.localization.languageTag
import app.model.EventCatalogCategory
import app.model.EventCatalogItem

data class EventCatalogItemListCellViewModel(val category: EventCatalogCategory, val items: List<EventCatalogItem>, val sorting: Int) {
    fun getTitle(): String? {
        // Uses the current language's translation unless missing or empty, else term.
        return category.localization?.get(languageTag()).takeIf { it?.isNotEmpty() == true } ?: category.term
    }
}
