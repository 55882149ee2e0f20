/*
 * Holds six profile lists (genders, marital statuses, occupations, mother tongues, citizenships
 * and communication languages), each in a MutableLiveData of Resource that starts as Loading. Each
 * list is exposed through a read-only LiveData getter. A screen observes the getter and calls the
 * matching method, which launches a coroutine in viewModelScope whose block object is built around
 * this view model. Six nullable local fields of the same response types sit beside the LiveData.
 */
package it.renrodex.myferrari.fragment.profile.your_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.IEventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.fragment.ProfileViewModel
import it.renrodex.myferrari.model.profile.lovva.PLCitizenshipResponse
import it.renrodex.myferrari.model.profile.lovva.PLCommunicationLanguageResponse
import it.renrodex.myferrari.model.profile.lovva.PLGenderResponse
import it.renrodex.myferrari.model.profile.lovva.PLMaritalStatusResponse
import it.renrodex.myferrari.model.profile.lovva.PLMotherTongueResponse
import it.renrodex.myferrari.model.profile.lovva.PLOccupationResponse
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FetchCitizenship
import unnamed.FetchGenders
import unnamed.FetchLanguages
import unnamed.FetchMaritalStatus
import unnamed.FetchMotherTongues
import unnamed.FetchOccupations

@HiltViewModel
class YourDataViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    identifiersRepository: IdentifiersRepository,
    eventManager: IEventManager
) : ProfileViewModel(handle, coreRepository, identifiersRepository) {

    /**
     * All six start null, and no code in this class assigns them, so readers must handle null
     * until something else sets them. They are public vars, open to assignment by any caller.
     */
    var localGenders: PLGenderResponse? = null
    var localMaritalStatus: PLMaritalStatusResponse? = null
    var localOccupations: PLOccupationResponse? = null
    var localMotherTongues: PLMotherTongueResponse? = null
    var localCitizenships: PLCitizenshipResponse? = null
    var localLanguages: PLCommunicationLanguageResponse? = null

    /**
     * Each starts as Resource.Loading, so an observer sees Loading immediately, even if the
     * matching fetch method is never called. Internal visibility keeps them writable only within
     * the module.
     */
    internal val _gendersData: MutableLiveData<Resource<PLGenderResponse>> =
        MutableLiveData(Resource.Loading())
    internal val _maritalStatusData: MutableLiveData<Resource<PLMaritalStatusResponse>> =
        MutableLiveData(Resource.Loading())
    internal val _occupationsData: MutableLiveData<Resource<PLOccupationResponse>> =
        MutableLiveData(Resource.Loading())
    internal val _motherTonguesData: MutableLiveData<Resource<PLMotherTongueResponse>> =
        MutableLiveData(Resource.Loading())
    internal val _citizenshipData: MutableLiveData<Resource<PLCitizenshipResponse>> =
        MutableLiveData(Resource.Loading())
    internal val _languagesData: MutableLiveData<Resource<PLCommunicationLanguageResponse>> =
        MutableLiveData(Resource.Loading())

    /**
     * Each getter returns the same backing instance typed as LiveData, so all observers share one
     * stream but cannot post to it without a cast.
     */
    val citizenshipData: LiveData<Resource<PLCitizenshipResponse>>
        get() = _citizenshipData

    val gendersData: LiveData<Resource<PLGenderResponse>>
        get() = _gendersData

    val languagesData: LiveData<Resource<PLCommunicationLanguageResponse>>
        get() = _languagesData

    val maritalStatusData: LiveData<Resource<PLMaritalStatusResponse>>
        get() = _maritalStatusData

    val motherTonguesData: LiveData<Resource<PLMotherTongueResponse>>
        get() = _motherTonguesData

    val occupationsData: LiveData<Resource<PLOccupationResponse>>
        get() = _occupationsData

    /**
     * Each call starts a new coroutine, so calling twice runs two fetches at once, and nothing
     * here deduplicates them. The returned Job allows cancelling or joining, and viewModelScope
     * cancels it when the view model is cleared.
     */
    fun citizenship(): Job = viewModelScope.launch(block = FetchCitizenship(this, null))

    fun genders(): Job = viewModelScope.launch(block = FetchGenders(this, null))

    fun languages(): Job = viewModelScope.launch(block = FetchLanguages(this, null))

    fun maritalStatus(): Job = viewModelScope.launch(block = FetchMaritalStatus(this, null))

    fun motherTongues(): Job = viewModelScope.launch(block = FetchMotherTongues(this, null))

    fun occupations(): Job = viewModelScope.launch(block = FetchOccupations(this, null))
}
