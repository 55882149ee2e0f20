/*
 * Keeps the further-step screen state in a flow that starts from a default FurtherStepUiState, has
 * its three URLs rewritten through ssoUrl once at construction, and then changes only through
 * onUiEvent. The screen reads uiState and sends FurtherStepUiEvent values back. Only bottom-sheet
 * visibility is stored in state; back, logout and activity navigation are passed on to calls that
 * leave the state untouched.
 */
package it.renrodex.myferrari.compose.ui.init.screen.furtherStep

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.compose.di.MainDispatcher
import it.renrodex.myferrari.compose.di.ResourceModule
import it.renrodex.myferrari.compose.ui.init.ComposeBaseViewModel
import it.renrodex.myferrari.compose.ui.init.route.ActivityEvent
import it.renrodex.myferrari.compose.ui.init.route.ComposeEventManager
import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FurtherStepViewModel @Inject constructor(
  stateHandle: SavedStateHandle,
  @MainDispatcher dispatcher: CoroutineDispatcher,
  stringResourcesProvider: ResourceModule.StringResourcesProvider,
  eventManager: ComposeEventManager,
  internal val sessionManager: SessionManager,
) : ComposeBaseViewModel(
  dispatcher = dispatcher,
  eventManager = eventManager,
  stringResourcesProvider = stringResourcesProvider,
  sessionManager = sessionManager,
) {
  /**
   * Only this class writes the state, and update applies each change to the current value, so a
   * concurrent change is not lost.
   */
  private val mutableUiState = MutableStateFlow(FurtherStepUiState())

  val uiState: StateFlow<FurtherStepUiState> = mutableUiState.asStateFlow()

  init {
    // This runs during construction, before any collector can exist, so the first value a
    // collector sees already holds the ssoUrl results rather than the default URLs.
    mutableUiState.update {
      it.copy(
        appUrl = ssoUrl(it.appUrl),
        storeUrl = ssoUrl(it.storeUrl),
        configUrl = ssoUrl(it.configUrl),
      )
    }
    // The view event is logged once per ViewModel instance, so recomposition does not log it
    // again.
    logAnalytics(AnalyticsEvent.FurtherStep, AnalyticsEventType.View)
  }

  fun onUiEvent(
    event: FurtherStepUiEvent,
  ) {
    when (event) {
      is FurtherStepUiEvent.ShowBottomSheet -> {
        mutableUiState.update { state ->
          state.copy(displayBottomSheet = event.value)
        }
      }

      FurtherStepUiEvent.OnBackClick -> onBackClick()
      // Logout runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
      // logoutCoroutine finishes.
      FurtherStepUiEvent.OnLogoutClick -> viewModelScope.launch { logoutCoroutine() }
      is FurtherStepUiEvent.OnActivityNavigate -> navigateTo(ActivityEvent.NavigateTo(event.route))
    }
  }
}
