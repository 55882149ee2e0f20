/*
 * Exposes the main entry screen's state as a StateFlow and turns UI events into viewModelScope
 * coroutines that call helper functions receiving this view model. Through its internal members
 * those helpers reach the injected repositories and managers and update uiStateFlow, which the
 * screen observes via uiState.
 */
package it.renrodex.myferrari.compose.ui.init.screen.mainEntry

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.compose.di.MainDispatcher
import it.renrodex.myferrari.compose.di.ResourceModule
import it.renrodex.myferrari.compose.ui.init.ComposeBaseViewModel
import it.renrodex.myferrari.compose.ui.init.route.ComposeEventManager
import it.renrodex.myferrari.core.manager.GarageManager
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IIdentifiersRepository
import it.renrodex.myferrari.core.repository.INotificationRepository
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.util.PreferenceProperty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainEntryViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    @MainDispatcher
    dispatcher: CoroutineDispatcher,
    stringResourcesProvider: ResourceModule.StringResourcesProvider,
    eventManager: ComposeEventManager,
    internal val sessionManager: ISessionManager,
    internal val identifierRepository: IIdentifiersRepository,
    internal val coreRepository: CoreRepository,
    internal val notificationRepository: INotificationRepository,
    internal val garageManager: GarageManager,
) : ComposeBaseViewModel(
    dispatcher = dispatcher,
    eventManager = eventManager,
    stringResourcesProvider = stringResourcesProvider,
    sessionManager = sessionManager,
) {
    /**
     * Mutable source of truth, internal so the helpers handed this view model can replace the
     * state, while the screen reads only uiState.
     */
    internal val uiStateFlow = MutableStateFlow(MainEntryUiState())

    val uiState: StateFlow<MainEntryUiState> = uiStateFlow.asStateFlow()

    /**
     * Last Amity registration time as a string of epoch milliseconds, read and written through
     * PreferenceProperty under the given key. It is null when never stored.
     */
    internal var amityTimestamp: String? by PreferenceProperty(this, "prefs.key.amity_timestamp", String::class.java)

    /**
     * Fire-and-forget: returns at once and runs the credential check in viewModelScope.
     */
    internal fun checkCredentials() {
        viewModelScope.launch {
            checkCredentials(
                viewModel = this@MainEntryViewModel,
            )
        }
    }

    /**
     * Launches the same start flow as OnStartClick for the given activity.
     */
    private fun identifiers(activity: Activity) {
        viewModelScope.launch {
            startClick(
                mainEntryViewModel = this@MainEntryViewModel,
                activity = activity,
            )
        }
    }

    internal fun registerAmityDevice(identifiers: Identifiers) {
        val timestamp = amityTimestamp
        if (timestamp != null) {
            // A non-numeric stored value gives null, which falls through to a fresh registration.
            val lastRegistration = timestamp.toLongOrNull()
            // Skip registration if the device was registered within the last 6 hours
            if (lastRegistration != null && lastRegistration + 21600000L >= System.currentTimeMillis()) {
                return
            }
        }
        viewModelScope.launch {
            registerAmityDevice(
                identifiers = identifiers,
                viewModel = this@MainEntryViewModel,
            )
        }
    }

    /**
     * Suspends the caller while the subscription runs on the IO dispatcher, and returns whatever
     * the delegated call returns.
     */
    internal suspend fun subscribeFirebaseToEvents() = withContext(Dispatchers.IO) {
        subscribeFirebaseToEvents(
            viewModel = this@MainEntryViewModel,
        )
    }

    /**
     * Single entry point for screen events. Each branch except back launches an independent
     * coroutine, so repeated events can run overlapping flows.
     */
    fun onUiEvent(event: MainEntryUiEvent) {
        when (event) {
            is MainEntryUiEvent.OnStartClick -> {
                viewModelScope.launch {
                    startClick(
                        mainEntryViewModel = this@MainEntryViewModel,
                        activity = event.activity,
                    )
                }
            }
            is MainEntryUiEvent.Init -> {
                viewModelScope.launch {
                    initialize(
                        viewModel = this@MainEntryViewModel,
                        activity = event.activity,
                    )
                }
            }
            is MainEntryUiEvent.OnEvaluateNotification -> {
                viewModelScope.launch {
                    evaluateNotification(
                        viewModel = this@MainEntryViewModel,
                        skipGdprSetup = event.skipGdprSetup,
                    )
                }
            }

            // Runs synchronously on the calling thread, without launching a coroutine.
            MainEntryUiEvent.OnBackClick -> onBackClick()

        }
    }
}
