/*
 * Immutable snapshot of the consent screen held by ConsentViewModel. Every change replaces it
 * through copy. Each agree/not-agree pair starts with both flags false, and after either flag is
 * toggled its partner holds the opposite value.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

import kotlinx.collections.immutable.persistentListOf

data class ConsentUiState(
    val loadState: ConsentResponseUiState = ConsentResponseUiState.Success(persistentListOf()),
    val loading: Boolean = false,
    val customerChecked: Boolean = false,
    val marketingAgreeChecked: Boolean = false,
    val marketingNotAgreeChecked: Boolean = false,
    val profilingAgreeChecked: Boolean = false,
    val profilingNotAgreeChecked: Boolean = false,

    val navigateToMain: Boolean = false,
    val errorMsg: String = ""
)
