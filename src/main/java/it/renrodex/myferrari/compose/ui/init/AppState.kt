/*
 * Bundles the UI-wide state shared across composables: navigation, the snackbar host and an
 * offline flag. Construction registers the instance with the event manager inside the given scope
 * and turns the network monitor's online stream into a StateFlow.
 */
package it.renrodex.myferrari.compose.ui.init

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Stable
import androidx.navigation.NavHostController
import it.renrodex.myferrari.compose.manager.IComposeNetworkManager
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager
import it.renrodex.myferrari.compose.ui.init.route.NavigationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Stable
class AppState(
    val navController: NavHostController,
    coroutineScope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val navigationManager: NavigationManager,
    private val resources: Resources,
    eventManager: IComposeEventManager,
    networkMonitor: IComposeNetworkManager,
) {
    init {
        coroutineScope.launch() {
            // The whole AppState is passed as the collector, from a coroutine launched at
            // construction.
            eventManager.setEventCollector(this@AppState)
        }

    }

    /**
     * Inverted, so online true gives false; the upstream stops 5 seconds after the last collector
     * leaves, and the value reads false until the first emission.
     */
    val isOffline: StateFlow<Boolean> = networkMonitor.isOnline()
        .map { !it }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )
}
