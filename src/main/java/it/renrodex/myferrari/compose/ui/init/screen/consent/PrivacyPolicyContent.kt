/*
 * Draws one page of the consent pager and sends the consents. PrivacyPolicyContent picks the page
 * from index and gives its button a callback that scrolls the pager forward. submitConsent sets
 * the view model's mutableUiState to loading. It then ends in one of two ways: navigation back to
 * the start page, or an error message.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.init.route.NavigationEvent
import it.renrodex.myferrari.model.login.ConsentData
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The consent pages before the customer agreement: marketing (index 0) and profiling (index 1);
 * each one's button turns to the next page.
 */
@Composable
fun PrivacyPolicyContent(
    uiState: ConsentUiState,
    onUiEvent: (ConsentUiEvent) -> Unit,
    scope: CoroutineScope,
    state: PagerState,
    index: Int
) {
    // The scroll runs in the given scope because animateScrollToPage suspends. On the profiling
    // page (index 1) the callback asks for page 2.
    val next: () -> Unit = { scope.launch { state.animateScrollToPage(index + 1) } }
    // Every index other than 0 shows the profiling page, not only index 1.
    if (index == 0) {
        MarketingConsentContent(
            agreeSelected = uiState.marketingAgreeChecked,
            disagreeSelected = uiState.marketingNotAgreeChecked,
            onUiEvent = onUiEvent,
            onContinue = next
        )
    } else {
        ProfilingConsentContent(
            agreed = uiState.profilingAgreeChecked,
            disagreed = uiState.profilingNotAgreeChecked,
            onUiEvent = onUiEvent,
            onFinish = next
        )
    }
}

/**
 * Sends the consents; once saved the newsletter consents start counting and the start page
 * evaluates the account again.
 */
suspend fun submitConsent(viewModel: ConsentViewModel, consent: ConsentData) {
    // Loading stays true until one of the two branches below clears it.
    viewModel.mutableUiState.update { it.copy(loading = true) }
    viewModel.identifiersRepository.consents(consent)
        .onSuccess {
            // The newsletter consents start counting only after the server has saved the consents.
            // On failure nothing starts and the user stays on the page.
            viewModel.sessionManager.startNewsletterConsents()
            viewModel.mutableUiState.update { it.copy(loading = false, navigateToMain = true) }
            viewModel.navigateTo(NavigationEvent.MainEntry)
        }
        .onFailure { error ->
            viewModel.mutableUiState.update {
                // A failure without a message falls back to the generic error text.
                it.copy(loading = false, errorMsg = error.message ?: getStringValue(R.string.generic_error))
            }
        }
}
