/*
 * These are the actions the main entry screen sends to its view model. Init and OnStartClick carry
 * the host Activity, and OnEvaluateNotification carries the skipGdprSetup flag.
 */
package it.renrodex.myferrari.compose.ui.init.screen.mainEntry

import android.app.Activity

sealed interface MainEntryUiEvent {
  data class Init(val activity: Activity) : MainEntryUiEvent
  data class OnEvaluateNotification(val skipGdprSetup: Boolean) : MainEntryUiEvent
  data class OnStartClick(val activity: Activity) : MainEntryUiEvent
  data object OnBackClick : MainEntryUiEvent
}
