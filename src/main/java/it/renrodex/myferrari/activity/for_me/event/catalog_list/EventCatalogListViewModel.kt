/*
 * Holds the selected catalog category and the category list for the catalog list screen, each
 * delegated to ModelObjectHandle under its own saved-state key. EventCatalogListActivity assigns
 * both in onCreate before reading them.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_list

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import javax.inject.Inject

@HiltViewModel
class EventCatalogListViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {
    var selectedCategory: EventCatalogCategory? by ModelObjectHandle(savedStateKey("param.event_catalog_category"))
    var categories: List<EventCatalogCategory>? by ModelObjectHandle(savedStateKey("param.categories"))
}
