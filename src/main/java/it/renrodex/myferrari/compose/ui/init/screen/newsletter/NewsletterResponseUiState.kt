/*
 * Result of a newsletter request: either an error with a message, or success with an immutable
 * list pairing each Newsletter with a flag.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter

import androidx.compose.runtime.Immutable
import it.renrodex.myferrari.model.profile.lovva.Newsletter
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface NewsletterResponseUiState {
    data class Error(val message: String) : NewsletterResponseUiState
    data class Success(val list: ImmutableList<Pair<Newsletter, Boolean>>) : NewsletterResponseUiState
}
