/*
 * Models a list load's result: either an immutable list of strings or an error message.
 */
package it.renrodex.myferrari.compose.ui.init.screen.furtherStep

import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface FurtherStepLoadUiState {
  data class Success(val list: ImmutableList<String>) : FurtherStepLoadUiState
  data class Error(val message: String) : FurtherStepLoadUiState
}
