/*
 * Shared view model for profile screens. Loading and updating run as coroutines in viewModelScope,
 * and both write a successful profile into the garage manager. The garage manager is the only
 * holder that profileContact, profileContactData and privacy read from. Update outcomes are also
 * published through a LiveData of their own. Profile and avatar UI events come from event manager
 * flows exposed as LiveData.
 */
package it.renrodex.myferrari.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import it.renrodex.myferrari.core.manager.ProfileAvatarEvent
import it.renrodex.myferrari.core.manager.ProfileEvent
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.view_models.ProfileContactData
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ProfileViewModel(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository,
    val identifiersRepository: IdentifiersRepository
) : BaseViewModel(handle) {

    /**
     * Starts as Loading and is only overwritten when an update finishes, so it stays Loading until
     * the first update and is not set back to Loading for later calls.
     */
    private val updateProfileContactLiveData = MutableLiveData<Resource<ProfileContact>>(Resource.Loading())

    val updateProfileContactData: LiveData<Resource<ProfileContact>> get() = updateProfileContactLiveData

    val profileContact get() = garageManager.profile

    /**
     * Each access runs asLiveData again and returns a new LiveData, so an observer should keep the
     * instance it got.
     */
    val profileUiState: LiveData<ProfileEvent> get() = eventManager.eventProfile.asLiveData()
    val profileAvatarUiState: LiveData<ProfileAvatarEvent> get() = eventManager.eventProfileAvatarEvent.asLiveData()

    /**
     * Returns the launched Job so callers can cancel or join the load.
     */
    fun loadProfileContact(): Job = viewModelScope.launch { fetchProfile() }

    fun updateProfileContact(body: HashMap<String, Any>): Job = viewModelScope.launch { updateProfile(body) }

    /** Loads the user's profile; the garage manager keeps it and tells every screen (profileUiState). */
    private suspend fun fetchProfile() {
        coreRepository.getProfileContact()
            .onSuccess { garageManager.setProfileContact(it) }
            .onFailure { garageManager.setProfileError(it) }
    }

    /** Sends the changed fields; the profile the backend answers with replaces the kept one. */
    private suspend fun updateProfile(body: HashMap<String, Any>) {
        // A failure becomes an Error carrying the exception message, or an empty string when the
        // message is null, and the kept profile is left unchanged.
        updateProfileContactLiveData.value = coreRepository.updateProfileContact(body).fold(
            onSuccess = {
                garageManager.setProfileContact(it)
                Resource.Success(it)
            },
            onFailure = { Resource.Error(it.message.orEmpty()) }
        )
    }

    /*
        Util
     */

    val profileContactData get() = garageManager.profile?.let { ProfileContactData(it) }

    /**
     * Falls back to Privacy.DEFAULT while no profile has been loaded.
     */
    val privacy: ProfileContact.Privacy get() = profileContactData?.privacy ?: ProfileContact.Privacy.DEFAULT
}
