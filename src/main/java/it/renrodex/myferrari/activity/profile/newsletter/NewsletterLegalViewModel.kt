package it.renrodex.myferrari.activity.profile.newsletter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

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

@HiltViewModel
class NewsletterLegalViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    identifiersRepository: IdentifiersRepository,
    eventManager: EventManager,
) : ProfileViewModel(handle, coreRepository, identifiersRepository) {

    var forceChange: Boolean? by ModelObjectHandle(savedStateKey("param.force_change"))
    var fromMain: Boolean? by ModelObjectHandle(savedStateKey("param.from_main"))
    /**
     * Unlike the two flags above, these responses are plain fields, so they are gone after the
     * process is recreated and must be fetched again.
     */
    var legalsResponse: LegalsResponse? = null
    var newslettersResponse: NewsletterResponse? = null
    /**
     * Null in either input counts as not loaded, so this yields true only once both the
     * newsletters flag and the legals flag are true.
     */
    val contentLoaded: LiveData<Boolean> =
        MutableLiveData(false).combine(MutableLiveData(false)) { newslettersLoaded, legalsLoaded ->
            newslettersLoaded == true && legalsLoaded == true
        }

}
