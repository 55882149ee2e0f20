/*
 * Keeps four profile lists (hobbies, interests, reading magazines and sports) as Resource values
 * in LiveData, each paired with a Boolean loading flag. A screen observes the read-only getters
 * and starts a load by calling the matching get method. That method launches a coroutine in
 * viewModelScope whose body is a block object built around this view model. The handle and
 * repositories pass straight to ProfileViewModel.
 */
package it.renrodex.myferrari.fragment.profile.hobbies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.extension.combine
import it.renrodex.myferrari.fragment.ProfileViewModel
import it.renrodex.myferrari.model.profile.lovva.HobbiesResponse
import it.renrodex.myferrari.model.profile.lovva.InterestsResponse
import it.renrodex.myferrari.model.profile.lovva.ReadingMagazinesResponse
import it.renrodex.myferrari.model.profile.lovva.SportsResponse
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ContentErrorCombiner
import unnamed.FetchHobbies
import unnamed.FetchInterests
import unnamed.FetchReadingsMagazines
import unnamed.FetchSports

@HiltViewModel
class HobbiesViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    identifiersRepository: IdentifiersRepository,
    eventManager: EventManager
) : ProfileViewModel(handle, coreRepository, identifiersRepository) {

    /**
     * All four flags start false, so until something changes them contentError is computed from
     * four false values.
     */
    val hobbiesLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val interestsLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val readingsMagazinesLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val sportsLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Derived from the four loading flags by the project's combine extension, with
     * ContentErrorCombiner producing the merged Boolean.
     */
    val contentError: LiveData<Boolean> = hobbiesLoading.combine(
        interestsLoading,
        readingsMagazinesLoading,
        sportsLoading,
        ContentErrorCombiner
    )

    /**
     * Each list starts as Resource.Loading, so an observer attached before any fetch sees Loading
     * at once. Internal visibility leaves these writable from anywhere in the module, while the
     * getters below expose the same instances only as read-only LiveData.
     */
    internal val hobbiesData: MutableLiveData<Resource<HobbiesResponse>> =
        MutableLiveData(Resource.Loading())
    internal val readingsMagazinesData: MutableLiveData<Resource<ReadingMagazinesResponse>> =
        MutableLiveData(Resource.Loading())
    internal val sportsData: MutableLiveData<Resource<SportsResponse>> = MutableLiveData(Resource.Loading())
    internal val interestsData: MutableLiveData<Resource<InterestsResponse>> =
        MutableLiveData(Resource.Loading())

    val getHobbiesData: LiveData<Resource<HobbiesResponse>>
        get() = hobbiesData

    val getInterestsData: LiveData<Resource<InterestsResponse>>
        get() = interestsData

    val getReadingsMagazinesData: LiveData<Resource<ReadingMagazinesResponse>>
        get() = readingsMagazinesData

    val getSportsData: LiveData<Resource<SportsResponse>>
        get() = sportsData

    /**
     * Each call launches a fresh coroutine, so repeated calls run side by side rather than
     * replacing one another. The returned Job lets the caller cancel or await the load, and
     * clearing the view model cancels it through viewModelScope.
     */
    fun getHobbies(): Job = viewModelScope.launch(block = FetchHobbies(this, null))

    fun getInterests(): Job = viewModelScope.launch(block = FetchInterests(this, null))

    fun getReadingsMagazines(): Job = viewModelScope.launch(block = FetchReadingsMagazines(this, null))

    fun getSports(): Job = viewModelScope.launch(block = FetchSports(this, null))
}
