/*
 * Outcome of a consent request: either a success holding an immutable list of strings or an error
 * holding a message.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface ConsentResponseUiState {

    data class Success(
        val list: ImmutableList<String>
    ) : ConsentResponseUiState

    data class Error(
        val message: String
    ) : ConsentResponseUiState

}
