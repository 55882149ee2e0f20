/*
 * These are the entry composables of the onboarding flow. ComposeAppLoader wraps ComposeApp in the
 * app theme and hands it the Hilt view model's event manager and network monitor. AppContent draws
 * the navigation graph on the app state's controller.
 */
package it.renrodex.myferrari.compose.ui.init

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.hilt.navigation.compose.hiltViewModel
import it.renrodex.myferrari.compose.ui.init.route.ComposeNavGraph
import it.renrodex.myferrari.compose.ui.theme.MyFerrariComposeTheme

/** The online content of ComposeInitActivity: the onboarding app with the activity's managers. */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ComposeAppLoader(viewModel: ComposeInitViewModel = hiltViewModel()) {
    MyFerrariComposeTheme {
        ComposeApp(eventManager = viewModel.eventManager, networkMonitor = viewModel.networkMonitor)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppContent(appState: AppState) {
    ComposeNavGraph(navController = appState.navController)
}
