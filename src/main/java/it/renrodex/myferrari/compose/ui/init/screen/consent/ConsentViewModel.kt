/*
 * Drives the consent screen by turning each ConsentUiEvent into a new ConsentUiState in a single
 * state flow. Checkbox events for marketing and profiling update both flags of their pair
 * together, so after any toggle exactly one flag of the pair is set. Confirm first validates the
 * choices and writes an error message for the first missing one. Only when all checks pass does it
 * build ConsentData and hand it to submitConsent in a coroutine. The error text stays in state
 * until the screen sends OnResetMsg.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.compose.di.MainDispatcher
import it.renrodex.myferrari.compose.di.ResourceModule
import it.renrodex.myferrari.compose.ui.init.ComposeBaseViewModel
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.model.login.ConsentData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConsentViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    @MainDispatcher dispatcher: CoroutineDispatcher,
    stringResourcesProvider: ResourceModule.StringResourcesProvider,
    private val eventManager: IComposeEventManager,
    internal val sessionManager: ISessionManager,
    internal val identifiersRepository: IdentifiersRepository
) : ComposeBaseViewModel(dispatcher, eventManager, stringResourcesProvider, sessionManager) {

    /**
     * Single source of screen state. Handlers change it only through update with copy, so each
     * write starts from the latest value and does not drop fields set by another write.
     */
    internal val mutableUiState = MutableStateFlow(ConsentUiState())
    /**
     * Read-only view that the UI collects; the UI cannot assign state directly.
     */
    val uiState: StateFlow<ConsentUiState> = mutableUiState.asStateFlow()


    /**
     * The when is exhaustive over the sealed interface, so a new ConsentUiEvent subtype will not
     * compile until it gets a branch here.
     */
    fun onUiEvent(event: ConsentUiEvent) {
        when (event) {
            ConsentUiEvent.OnBack -> {
                onBackClick()
            }
            is ConsentUiEvent.OnChecked -> {
                when (event.type) {
                    // The customer checkbox has no partner, so only its own flag changes.
                    CheckedType.Customer ->
                        mutableUiState.update {
                            it.copy(
                                customerChecked = event.value
                            )
                        }
                    // Example: OnChecked(MarketingAgree, true) sets agree=true and notAgree=false.
                    // Unchecking with false sets agree=false and notAgree=true, so once touched
                    // the pair can never be both unset again.
                    CheckedType.MarketingAgree -> {
                        mutableUiState.update {
                            it.copy(
                                marketingAgreeChecked = event.value,
                                marketingNotAgreeChecked = !event.value
                            )
                        }
                    }
                    // Mirror of the agree branch, with the value and its negation swapped between
                    // the two flags.
                    CheckedType.MarketingNotAgree -> {
                        mutableUiState.update {
                            it.copy(
                                marketingAgreeChecked = !event.value,
                                marketingNotAgreeChecked = event.value
                            )
                        }
                    }
                    // Same pairing rule for profiling, with the profiling flags in place of the
                    // marketing ones.
                    CheckedType.ProfilingAgree -> {
                        mutableUiState.update {
                            it.copy(
                                profilingAgreeChecked = event.value,
                                profilingNotAgreeChecked = !event.value
                            )
                        }
                    }
                    CheckedType.ProfilingNotAgree -> {
                        mutableUiState.update {
                            it.copy(
                                profilingAgreeChecked = !event.value,
                                profilingNotAgreeChecked = event.value
                            )
                        }
                    }
                }
            }
            // The confirm checks below only ever set errorMsg, so this event is the only way to
            // empty it.
            ConsentUiEvent.OnResetMsg -> {
                mutableUiState.update {
                    it.copy(
                        errorMsg = ""
                    )
                }
            }
            ConsentUiEvent.OnConfirm -> {
                // Checks run in a fixed order and only the first failure is reported. Example:
                // customer unchecked with marketing untouched shows only the privacy message.
                if (!mutableUiState.value.customerChecked) {
                    mutableUiState.update {
                        it.copy(
                            errorMsg = "accept privacy Terms and Conditions"
                        )
                    }
                } else if (!mutableUiState.value.marketingAgreeChecked && !mutableUiState.value.marketingNotAgreeChecked) {
                    mutableUiState.update {
                        it.copy(
                            errorMsg = "accept marketing Terms and Conditions"
                        )
                    }
                } else if (!mutableUiState.value.profilingAgreeChecked && !mutableUiState.value.profilingNotAgreeChecked) {
                    mutableUiState.update {
                        it.copy(
                            errorMsg = "accept profiling Terms and Conditions"
                        )
                    }
                } else {
                    // Reaching this branch means customerChecked passed the first check, so this
                    // value is always true here.
                    val customerApproved = mutableUiState.value.customerChecked
                    // A chosen "not agree" leaves the agree flag false, so it is sent as not
                    // approved.
                    val marketingApproved = mutableUiState.value.marketingAgreeChecked
                    val profilingApproved = mutableUiState.value.profilingAgreeChecked
                    // Arguments are positional in the order marketing, customer, profiling.
                    // Because all three are Booleans, a swapped order would still compile.
                    val consent = ConsentData(
                        marketingApproved,
                        customerApproved,
                        profilingApproved
                    )
                    // The coroutine belongs to viewModelScope and is cancelled when the view model
                    // is cleared. Each confirm that passes validation launches another submission.
                    viewModelScope.launch {
                        submitConsent(this@ConsentViewModel, consent)
                    }
                }

            }
        }
    }

}
