package it.renrodex.myferrari.activity.profile.requests_sent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.profile.ProfileRequestCategory
import it.renrodex.myferrari.model.profile.ProfileRequestCategoryResponse
import it.renrodex.myferrari.model.profile.ProfileRequestResponse
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RequestsSentViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val coreRepository: CoreRepository,
) : BaseViewModel(handle) {

    /**
     * Kept in the SavedStateHandle with a default of 0, so the page survives process recreation.
     */
    var page: Int by ModelObjectHandleDef(savedStateKey("param.page"), 0)

    /**
     * Null means no category filter, which is the "all" chip.
     */
    var currentCategory: ProfileRequestCategory? by ModelObjectHandle<ProfileRequestCategory>(savedStateKey("param.current_category"))

    /**
     * Both results start as Loading, so a new observer receives Loading before any network result.
     */
    private val _getProfileRequestsData = MutableLiveData<Resource<ProfileRequestResponse>>(Resource.Loading())
    private val _getProfileRequestsCategoryData = MutableLiveData<Resource<ProfileRequestCategoryResponse>>(Resource.Loading())

    /** Request categories result. */
    val getProfileRequestsCategoryData: LiveData<Resource<ProfileRequestCategoryResponse>>
        get() = _getProfileRequestsCategoryData

    /** Sent requests result. */
    val getProfileRequestsData: LiveData<Resource<ProfileRequestResponse>>
        get() = _getProfileRequestsData

    private var profileRequestsJob: Job? = null

    /**
     * Loads the sent requests.
     *
     * @param limit Number of records to return
     * @param offset Offset of the desired range of data to return (first item has an offset of 0)
     * @param typeCode Category code to filter by, or null for all categories
     */
    fun getProfileRequests(
        limit: String,
        offset: String,
        typeCode: String?,
    ): Job = viewModelScope.launch {
        // Each call launches its own coroutine. A newer call cancels the previous one, so only
        // the latest request stores its value.
        _getProfileRequestsData.value = coreRepository.getProfileRequests(limit, offset, typeCode).resource()
    }.also { job ->
        profileRequestsJob?.cancel()
        profileRequestsJob = job
    }

    /**
     * Loads the request categories.
     */
    fun getProfileRequestsCategory(): Job = viewModelScope.launch {
        // The result is stored whether it succeeds or fails. The activity hides filtering for any
        // non-Success value.
        _getProfileRequestsCategoryData.value = coreRepository.getProfileRequestsCategory().resource()
    }
}
