/*
 * Creates and remembers the AppState, filling any argument the caller omits with a remembered
 * scope, nav controller and snackbar host. Because of the JvmName annotation, these top-level
 * functions compile into a JVM class named AppStateKt rather than one named after this file.
 */
@file:JvmName("AppStateKt")

package it.renrodex.myferrari.compose.ui.init

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import it.renrodex.myferrari.compose.manager.IComposeNetworkManager
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager
import it.renrodex.myferrari.compose.ui.init.route.NavigationManager
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberAppState(
    networkMonitor: IComposeNetworkManager,
    eventManager: IComposeEventManager,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    navController: NavHostController = rememberNavController(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    navigationManager: NavigationManager = NavigationManager(navController),
    resources: Resources = resources()

): AppState {
    // A new AppState, with its own event registration and offline flow, is built only when one of
    // these keys changes; navigationManager is not a key, so a different one passed with unchanged
    // keys is ignored.
    return remember(
        networkMonitor,
        eventManager,
        coroutineScope,
        navController,
        snackbarHostState,
        resources
    ) {
        AppState(
            navigationManager = navigationManager,
            navController = navController,
            coroutineScope = coroutineScope,
            snackbarHostState = snackbarHostState,
            resources = resources,
            eventManager = eventManager,
            networkMonitor = networkMonitor
        )
    }
}
