/*
 * Holds this screen's input and its lap-time fetch state. laptimes is stored through
 * ModelObjectHandle under a saved-state key. getCchLaptimes runs the repository call in
 * viewModelScope and converts the result with resource(). It then publishes that result through
 * read-only LiveData.
 */
package it.renrodex.myferrari.activity.for_me.laptime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.race.LapTimesResponse
import it.renrodex.myferrari.model.view_models.LaptimesData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LaptimeViewModel @Inject constructor(handle:SavedStateHandle,private val coreRepository: CoreRepository) : BaseViewModel(handle) {

    var laptimes:LaptimesData? by ModelObjectHandle<LaptimesData>(savedStateKey("param.laptimes"))

    /**
     * Starts as Loading, so the first value an observer receives is Loading until the fetch
     * completes.
     */
    private val cchLaptimesLiveData = MutableLiveData<Resource<LapTimesResponse>>(Resource.Loading())
    val cchLaptimesData: LiveData<Resource<LapTimesResponse>>
        get() = cchLaptimesLiveData

    fun getCchLaptimes(year:String,market:String,program:String,group:String) {
        viewModelScope.launch {
            // Each call launches a separate coroutine, so if calls overlap, whichever finishes
            // last sets the published value.
            cchLaptimesLiveData.value = coreRepository.getCchLaptimes(year, market, program, group).resource()
        }
    }

}
