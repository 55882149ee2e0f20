/*
 * Top-level composable that builds the remembered AppState and lays out a full-screen Scaffold
 * whose snackbar host and content both draw on that state, plus a helper that reads Resources
 * during composition.
 */
package it.renrodex.myferrari.compose.ui.init

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import it.renrodex.myferrari.compose.manager.IComposeNetworkManager
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager

@Composable
fun ComposeApp(
    eventManager: IComposeEventManager,
    networkMonitor: IComposeNetworkManager
) {
    val appState = rememberAppState(
        networkMonitor = networkMonitor,
        eventManager = eventManager
    )
    // The snackbar host reuses AppState's SnackbarHostState, so messages shown through AppState
    // appear here.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(hostState = appState.snackbarHostState) },
        content = { AppContent(appState = appState) }
    )
}


/**
 * It only reads composition locals and emits no UI, as the ReadOnlyComposable marker declares;
 * rememberAppState uses it as its default for resources.
 */
@Composable
@ReadOnlyComposable
fun resources(): Resources {
    // Read the configuration so callers recompose when it changes
    LocalConfiguration.current
    return LocalContext.current.resources
}
