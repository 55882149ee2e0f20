/*
 * Fetches the event catalog categories from CoreRepository and exposes them as a read-only
 * Resource LiveData that starts at Loading. Callers observe eventsCatalogCategoriesData and
 * trigger a load with getCalendarEventsCatalogCategories; each call replaces the previous value.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for events catalog categories.
 */
@HiltViewModel
class EventCatalogCategoriesViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    private val _categoriesState = MutableLiveData<Resource<List<EventCatalogCategory>>>(Resource.Loading())

    fun getCalendarEventsCatalogCategories() {
        viewModelScope.launch {
            // resource() turns the repository result into the Resource posted here; the coroutine
            // belongs to viewModelScope and is cancelled when the ViewModel is cleared.
            _categoriesState.postValue(coreRepository.getCalendarEventsCatalogCategories().resource())
        }
    }

    val eventsCatalogCategoriesData: LiveData<Resource<List<EventCatalogCategory>>>
        get() = _categoriesState
}
