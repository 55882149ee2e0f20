/*
 * Supplies a category cell's banner image URL and localized title.
 */
package app.viewmodel

import app.localization.languageTag
import app.model.EventCatalogCategory

data class EventCatalogCategoryCellViewModel(val category: EventCatalogCategory) {

    fun getImageUrl(): String {
        // Uses the landscape-big banner id, else portrait-medium, else appends nothing.
        return "https://cdn.automaker.example/cms/network/media//img/resize/${category.banner?.landscapeBig?.id ?: category.banner?.portraitMedium?.id ?: ""}"
    }
    fun getTitle(): String? {
        return category.localization?.get(languageTag()).takeIf { it?.isNotEmpty() == true } ?: category.term
    }
}
