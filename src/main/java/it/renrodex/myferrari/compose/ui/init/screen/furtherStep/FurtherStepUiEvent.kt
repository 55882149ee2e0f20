/*
 * Lists the user actions the further-step screen sends to its handler: back, logout, showing or
 * hiding the sheet, and navigating to an init route.
 */
package it.renrodex.myferrari.compose.ui.init.screen.furtherStep

import it.renrodex.myferrari.compose.ui.init.route.InitRoute

sealed interface FurtherStepUiEvent {
  data object OnBackClick : FurtherStepUiEvent
  data object OnLogoutClick : FurtherStepUiEvent
  data class ShowBottomSheet(val value: Boolean) : FurtherStepUiEvent
  data class OnActivityNavigate(val route: InitRoute) : FurtherStepUiEvent
}
