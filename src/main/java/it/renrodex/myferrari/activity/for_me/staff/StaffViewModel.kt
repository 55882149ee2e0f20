/*
 * Keeps the staff shown on screen and fetches its staff list from CoreRepository. getCchStaff
 * launches a coroutine whose result is converted to a Resource and posted to cchStaffLiveData,
 * which starts as Loading. The screen observes it only through the read-only cchStaffData.
 */
package it.renrodex.myferrari.activity.for_me.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.race.StaffResponse
import it.renrodex.myferrari.model.view_models.StaffData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class StaffViewModel @Inject constructor(handle: SavedStateHandle, private val coreRepository: CoreRepository) :
    BaseViewModel(handle) {

    var staff by ModelObjectHandle<StaffData>(savedStateKey("param.staff_data"))



    fun getCchStaff(year : String, market: String, program: String, group: String) {
        viewModelScope.launch {
            // Earlier calls are not cancelled, so if several run at once, the last one to finish
            // sets the value.
            cchStaffLiveData.postValue(coreRepository.getCchStaff(year, market, program, group).resource())
        }
    }


    private val cchStaffLiveData = MutableLiveData<Resource<StaffResponse>>(Resource.Loading())

    val cchStaffData: LiveData<Resource<StaffResponse>> get() = cchStaffLiveData

}
