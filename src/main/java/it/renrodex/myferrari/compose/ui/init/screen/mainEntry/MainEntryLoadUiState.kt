/*
 * A load ends as either Success with an immutable string list or Error with a message, so a when
 * over it can be exhaustive.
 */
package it.renrodex.myferrari.compose.ui.init.screen.mainEntry

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface MainEntryLoadUiState {
    data class Success(val list: ImmutableList<String>) : MainEntryLoadUiState
    data class Error(val message: String) : MainEntryLoadUiState
}
