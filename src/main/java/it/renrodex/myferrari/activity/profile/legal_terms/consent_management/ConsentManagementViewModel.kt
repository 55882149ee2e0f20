/*
 * Backs a consent-management screen by fetching the profile's newsletter list from the core
 * repository and publishing each fetch as Loading, Success or Error through LiveData. The last
 * successful response is also kept in the saved state, and each call to getProfileNewsletter
 * clears it before fetching again.
 */
package it.renrodex.myferrari.activity.profile.legal_terms.consent_management

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.fragment.ProfileViewModel
import it.renrodex.myferrari.model.profile.lovva.Newsletter
import it.renrodex.myferrari.model.profile.lovva.NewsletterResponse
import it.renrodex.myferrari.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ConsentManagementViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    identifiersRepository: IdentifiersRepository,
    eventManager: EventManager
) : ProfileViewModel(handle, coreRepository, identifiersRepository) {

    /**
     * Starts as Loading so observers see a loading state before the first fetch completes;
     * getProfileNewsletterData exposes the same object as read-only LiveData.
     */
    val newsletterData = MutableLiveData<Resource<List<Newsletter>>>(Resource.Loading())
    val getProfileNewsletterData: LiveData<Resource<List<Newsletter>>>
        get() = newsletterData

    // Persisted in the saved state so it survives process recreation
    private var newsletter: NewsletterResponse? by ModelObjectHandle(savedStateKey("param.newsletter"))

    /**
     * Clearing the cached response first means a failed reload leaves it null rather than stale;
     * success stores the response and posts its items, and failure posts its message or an empty
     * string. The returned Job lets callers join or cancel the fetch.
     */
    fun getProfileNewsletter(): Job = viewModelScope.launch {
        newsletter = null
        newsletterData.postValue(Resource.Loading())
        coreRepository.getProfileNewsletter()
            .onSuccess { newsletter = it; newsletterData.postValue(Resource.Success(it.items)) }
            .onFailure { newsletterData.postValue(Resource.Error(it.message.orEmpty())) }
    }

}
