/*
 * Reads a stored list of events from a JSON string in shared preferences and publishes it to
 * observers through LiveData. The events stream begins as Loading, and loadEventsFromSharedPref
 * parses the JSON on the IO dispatcher and replaces that state with Success.
 */
package it.renrodex.myferrari.activity.for_me.eventlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.adapter.EventCatalogButtonTabItem
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.SharedPrefManager

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FerrariEventListViewModel @Inject constructor(handle: SavedStateHandle, coreRepository: CoreRepository) : BaseViewModel(handle) {

    var isCalendarView: Boolean = false
    var selectedDate: LocalDate? = null
    var rawEventCategories: MutableList<String> = ArrayList()
    var eventCategories = listOf<EventCatalogButtonTabItem>()
    /**
     * Created mutable but exposed as LiveData, so only this class posts to it, by casting;
     * observers see Loading until a load finishes.
     */
    val events: LiveData<Resource<List<FerrariEvent>>> = MutableLiveData<Resource<List<FerrariEvent>>>(Resource.Loading())

    fun loadEventsFromSharedPref() {
        viewModelScope.launch(Dispatchers.IO) {
            // the stored list is read back with Gson through this type
            val eventListType = object : TypeToken<List<FerrariEvent>>() {}.type
            // This runs off the main thread, so postValue is used; a null parse result becomes an
            // empty list, never a null payload.
            val storedEvents: List<FerrariEvent>? = Gson().fromJson(SharedPrefManager.eventsJson, eventListType)
            (events as MutableLiveData).postValue(Resource.Success(storedEvents.orEmpty()))
        }
    }
}
