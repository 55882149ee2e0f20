/*
 * Screen actions sent to ConsentViewModel.onUiEvent: back, confirm, clearing the error, and
 * checkbox toggles.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

sealed interface ConsentUiEvent {
    data object OnBack : ConsentUiEvent
    data object OnConfirm : ConsentUiEvent
    data object OnResetMsg : ConsentUiEvent
    data class OnChecked(val type: CheckedType, val value: Boolean) : ConsentUiEvent
}
