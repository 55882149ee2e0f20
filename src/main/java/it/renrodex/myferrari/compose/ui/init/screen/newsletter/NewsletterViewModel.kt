/*
 * Holds the newsletter subscription screen state and turns UI events into state changes. When
 * created, it starts loadNewsletters in viewModelScope. OnChecked edits the list of
 * newsletter/checked pairs held in a Success state. OnConfirm turns the submitted pairs into a
 * list of codes for submitNewsletters. Every change goes through mutableUiState, which the screen
 * reads through the read-only uiState.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.compose.di.MainDispatcher
import it.renrodex.myferrari.compose.di.ResourceModule
import it.renrodex.myferrari.compose.ui.init.ComposeBaseViewModel
import it.renrodex.myferrari.compose.ui.init.route.ComposeEventManager
import it.renrodex.myferrari.core.manager.IGarageManager
import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.repository.ProfileRepository
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.isAll
import it.renrodex.myferrari.model.view_models.ProfileContactData
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewsletterViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    @MainDispatcher dispatcher: CoroutineDispatcher,
    stringResourcesProvider: ResourceModule.StringResourcesProvider,
    eventManager: ComposeEventManager,
    sessionManager: SessionManager,
    identifiersRepository: IdentifiersRepository,
    internal val profileRepository: ProfileRepository,
    internal val garageManager: IGarageManager
) : ComposeBaseViewModel(
    dispatcher,
    eventManager,
    stringResourcesProvider,
    sessionManager
) {


    /**
     * The event handlers below write here, and the screen reads it through uiState.
     */
    internal val mutableUiState: MutableStateFlow<NewsletterUiState> =
        MutableStateFlow(NewsletterUiState())

    val uiState: StateFlow<NewsletterUiState> = mutableUiState.asStateFlow()

    init {
        // Runs in viewModelScope, so loading is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadNewsletters()
        }
    }

    /**
     * Read again on each access, and falls back to DEFAULT while garageManager has no profile.
     */
    val privacy: ProfileContact.Privacy
        get() = garageManager.profile?.let { ProfileContactData(it).privacy }
            ?: ProfileContact.Privacy.DEFAULT

    fun onUiEvent(event: NewsletterUiEvent) {
        when (event) {
            NewsletterUiEvent.OnBack -> {
                onBackClick()
            }

            is NewsletterUiEvent.OnChecked -> {
                val code = event.code
                val value = event.value

                // Checks are ignored unless the current state is Success.
                val list =
                    (mutableUiState.value.newslettersState as? NewsletterResponseUiState.Success)?.list

                if (list != null) {
                    // "ALL" toggles every newsletter at once
                    if (code == "ALL") {
                        // Every pair, the ALL entry included, takes the new value.
                        val newList = list.map { it.copy(second = value) }
                            .toImmutableList()
                        mutableUiState.update {
                            it.copy(
                                newslettersState = NewsletterResponseUiState.Success(newList)
                            )
                        }
                    } else {
                        // The code must match an entry, or first throws NoSuchElementException.
                        val item = list.first { it.first.code == code }.copy(second = value)
                        // Unchecking any single entry also clears the ALL entry, so
                        // [(ALL,on),(A,on),(B,on)] with B off becomes [(ALL,off),(A,on),(B,off)].
                        // Checking an entry never turns ALL on.
                        val newList = list.update(item)
                            .map { if (!value && it.first.isAll()) it.copy(second = false) else it }
                            .toImmutableList()
                        mutableUiState.update {
                            it.copy(
                                newslettersState = NewsletterResponseUiState.Success(newList)
                            )
                        }
                    }
                }
            }

            is NewsletterUiEvent.OnConfirm -> {
                val list = event.list

                val initialPrivacy = privacy

                // The submitted list must hold an isAll entry, and its checked flag picks the
                // branch below.
                val isAll = list.first { it.first.isAll() }.second

                // With ALL checked, every other code is sent whatever its flag. Otherwise only
                // checked codes are sent, so A on and B off sends [A].
                val postList =
                    if (isAll) list.map { it.first }.filter { !it.isAll() }.map { it.code }
                    else list.filter { it.second }.map { it.first.code }

                // Submission runs asynchronously, so onUiEvent returns before it completes.
                viewModelScope.launch {
                    submitNewsletters(postList)
                }
            }
        }
    }
}
