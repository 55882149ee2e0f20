/*
 * Loads the newsletters the profile can get and saves the user's choice. loadNewsletters pairs
 * each offered newsletter with whether its code is already in the stored profile.
 * submitNewsletters sends the chosen codes together with the view model's privacy value, then
 * returns to the start page. Both set loading first and clear it on success and on failure.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter

import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.init.route.NavigationEvent
import it.renrodex.myferrari.compose.ui.init.route.SnackbarEvent
import it.renrodex.myferrari.model.view_models.ProfileContactData
import it.renrodex.myferrari.util.getStringValue
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

/** Loads the newsletters on offer, each switched on when the profile already receives it. */
suspend fun NewsletterViewModel.loadNewsletters() {
    mutableUiState.update { it.copy(loading = true) }
    // Without a stored profile the set is empty, so every newsletter starts switched off.
    val subscribed = garageManager.profile?.let { ProfileContactData(it).newsletters }.orEmpty()
    profileRepository.getProfileNewsletter()
        .onSuccess { response ->
            val list = response.items.map { it to subscribed.contains(it.code) }.toImmutableList()
            mutableUiState.update { it.copy(loading = false, newslettersState = NewsletterResponseUiState.Success(list)) }
        }
        .onFailure { error ->
            mutableUiState.update {
                it.copy(loading = false, newslettersState = NewsletterResponseUiState.Error(error.message ?: getStringValue(R.string.generic_error)))
            }
        }
}

/**
 * Saves the chosen newsletters with the current consents, then the start page evaluates the
 * account again and goes on.
 */
suspend fun NewsletterViewModel.submitNewsletters(codes: List<String>) {
    mutableUiState.update { it.copy(loading = true) }
    profileRepository.updateProfileContact(hashMapOf("privacy" to privacy, "newsletters" to codes))
        .onSuccess {
            mutableUiState.update { it.copy(loading = false) }
            navigateTo(NavigationEvent.MainEntry)
        }
        .onFailure { error ->
            mutableUiState.update { it.copy(loading = false) }
            // On failure the page stays open and a snackbar shows the message.
            sendMessage(SnackbarEvent.StringSnackbar(error.message ?: getStringValue(R.string.generic_error)))
        }
}
