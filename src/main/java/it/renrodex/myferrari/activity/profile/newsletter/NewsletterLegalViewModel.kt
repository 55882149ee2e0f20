/*
 * Backs the newsletter legal screen by loading data once, when the view model is created. A
 * coroutine waits for loadProfileContact, then fetches the legal texts and then the newsletters in
 * turn. Each success stores its response and raises a flag, and contentLoaded reports true once
 * both flags are up.
 */
package it.renrodex.myferrari.activity.profile.newsletter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.extension.combine
import it.renrodex.myferrari.fragment.ProfileViewModel
import it.renrodex.myferrari.model.profile.lovva.NewsletterResponse
import it.renrodex.myferrari.model.registration.LegalsResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NewsletterLegalViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    identifiersRepository: IdentifiersRepository,
    eventManager: EventManager,
) : ProfileViewModel(handle, coreRepository, identifiersRepository) {

    /**
     * Both parameters are read and written through the saved-state handle under these keys.
     */
    var forceChange: Boolean? by ModelObjectHandle(savedStateKey("param.force_change"))
    var fromMain: Boolean? by ModelObjectHandle(savedStateKey("param.from_main"))
    var legalsResponse: LegalsResponse? = null
    var newslettersResponse: NewsletterResponse? = null
    private val newslettersLoaded = MutableLiveData(false)
    private val legalsLoaded = MutableLiveData(false)
    /**
     * A failed request never sets its flag, so contentLoaded stays false; for example, legals
     * loaded but newsletters failed gives true and false, which yields false.
     */
    val contentLoaded: LiveData<Boolean> =
        newslettersLoaded.combine(legalsLoaded) { newslettersLoaded, legalsLoaded ->
            newslettersLoaded == true && legalsLoaded == true
        }

    init {
        loadContent()
    }

    /** Loads the profile, then the legal texts and the newsletters; each sets its flag once in. */
    private fun loadContent() = viewModelScope.launch {
        // join holds back both repository calls until the profile-contact job has finished.
        loadProfileContact().join()
        coreRepository.getProfileLegals().onSuccess {
            legalsResponse = it
            legalsLoaded.value = true
        }
        // Runs only after the legals call returns, whether that call succeeded or failed.
        coreRepository.getProfileNewsletter().onSuccess {
            newslettersResponse = it
            newslettersLoaded.value = true
        }
    }

}
