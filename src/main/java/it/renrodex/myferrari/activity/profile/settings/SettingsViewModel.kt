/*
 * Holds the data behind the settings screen as LiveData of Resource, each starting at Loading: a
 * races result, the loaded community profile and the result of the last profile update. The
 * repository calls run in viewModelScope, and each result is posted as returned. The current
 * community flag is kept through a ModelObjectHandle keyed by
 * savedStateKey(PARAM_CURRENT_COMMUNITY_STATUS). Only the activity sets this flag.
 */
package it.renrodex.myferrari.activity.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.identifiers.Races
import it.renrodex.myferrari.model.race.CommunityProfile
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository,
    val identifiersRepository: IdentifiersRepository
) : BaseViewModel(handle) {

    /**
     * Null until the activity sets it after a profile load or a successful update.
     */
    var currentCommunityStatus: Boolean? by ModelObjectHandle(savedStateKey(PARAM_CURRENT_COMMUNITY_STATUS))

    /**
     * Exposed as public and mutable, unlike the two private-backed pairs below.
     */
    val racesData = MutableLiveData<Resource<Races>>(Resource.Loading())

    private val _updateCchProfileData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val updateCchProfileData: LiveData<Resource<Unit>>
        get() = _updateCchProfileData
    private val _getCchProfileData = MutableLiveData<Resource<CommunityProfile>>(Resource.Loading())
    val getCchProfileData: LiveData<Resource<CommunityProfile>>
        get() = _getCchProfileData

    /**
     * Both calls run one after the other in a single coroutine, so races are posted before the
     * profile request starts. Each repository call returns a Resource that is posted unchanged.
     */
    fun getCchProfile() {
        viewModelScope.launch {
            racesData.postValue(identifiersRepository.getRaces())
            _getCchProfileData.postValue(coreRepository.getCchProfile(identifiersRepository))
        }
    }

    fun updateCchProfile(cchFlag: Boolean) {
        // Back to Loading first, so an observer added now does not get the previous result.
        _updateCchProfileData.value = Resource.Loading()
        viewModelScope.launch {
            // postValue is used because the call runs in the coroutine, and the posted result
            // replaces the Loading value set above.
            _updateCchProfileData.postValue(coreRepository.updateCchProfile(identifiersRepository, cchFlag))
        }
    }


    companion object {
        const val PARAM_CURRENT_COMMUNITY_STATUS = "param.current_community_status"
    }
}
