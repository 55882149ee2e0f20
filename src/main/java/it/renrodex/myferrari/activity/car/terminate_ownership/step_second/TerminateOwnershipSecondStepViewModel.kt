/*
 * Holds this step's state and runs the terminate-ownership request. terminateOwnership(body)
 * launches a coroutine in viewModelScope, asks CoreRepository, maps the answer with resource() and
 * sets it on terminateOwnershipResult, which the activity observes through the read-only
 * terminateOwnershipData.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_second

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.activity.car.terminate_ownership.step_first.TerminateOwnershipIntentData
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.view_models.TerminateOwnershipBody
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class TerminateOwnershipSecondStepViewModel @Inject constructor(handle: SavedStateHandle, private val coreRepository: CoreRepository) : BaseViewModel(handle) {
    /**
     * Starts as Loading, so a new observer gets Loading before any request has run.
     */
    private val terminateOwnershipResult : MutableLiveData<Resource<String>> = MutableLiveData(Resource.Loading())
    val terminateOwnershipData : LiveData<Resource<String>> get() = terminateOwnershipResult
    fun terminateOwnership(body : TerminateOwnershipBody) {
        viewModelScope.launch { terminateOwnershipResult.value = coreRepository.terminateOwnership(body).resource() }
    }
    /**
     * month, year and the step-one data are plain fields set by the activity; none of them is
     * written to the SavedStateHandle here.
     */
    var month : Int? = null
    var year : Int? = null
    var terminateOwnership : TerminateOwnershipIntentData? = null
}
