package it.renrodex.myferrari.compose.ui.init

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.hilt.navigation.compose.hiltViewModel
import it.renrodex.myferrari.activity.greetings.GreetingsActivity
import it.renrodex.myferrari.activity.lanriNix.FRCheckEmailActivity
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.activity.profile.newsletter.NewsletterLegalActivity
import it.renrodex.myferrari.activity.profile.some_data.SomeDataActivity
import it.renrodex.myferrari.compose.manager.IComposeNetworkManager
import it.renrodex.myferrari.compose.ui.init.route.ActivityEvent
import it.renrodex.myferrari.compose.ui.init.route.ComposeEvent
import it.renrodex.myferrari.compose.ui.init.route.ComposeNavGraph
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager
import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.compose.ui.init.route.NavigationBack
import it.renrodex.myferrari.compose.ui.init.route.NavigationEvent
import it.renrodex.myferrari.compose.ui.init.route.SnackbarEvent
import it.renrodex.myferrari.compose.ui.theme.MyFerrariComposeTheme
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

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

enum class ComposeNetworkStatus { Connected, Disconnected }

val IComposeNetworkManager.monitor: Flow<ComposeNetworkStatus>
    get() = isOnline().map { if (it) ComposeNetworkStatus.Connected else ComposeNetworkStatus.Disconnected }

suspend fun IComposeEventManager.navigateTo(event: ComposeEvent) = sendEvent(event)

suspend fun IComposeEventManager.onBackClick() = sendEvent(NavigationBack)

suspend fun IComposeEventManager.sendSnackbar(event: SnackbarEvent) = sendEvent(event)

/**
 * Carries out the events the screens send, for as long as the app state's scope lives: routes in
 * the graph, back, snackbars, and the screens outside it (InitRoute).
 */
suspend fun IComposeEventManager.setEventCollector(appState: AppState) = coroutineScope {
    launch {
        eventShared.collect { event ->
            when (event) {
                is NavigationEvent -> appState.navigationManager.navigateTo(event.route)
                NavigationBack -> appState.navigationManager.onBack()
                is SnackbarEvent.StringSnackbar -> launch { appState.snackbarHostState.showSnackbar(event.message) }
                is SnackbarEvent.ResourceSnackbar -> launch {
                    appState.snackbarHostState.showSnackbar(appState.navController.context.getString(event.message))
                }
                else -> {}
            }
        }
    }
    launch {
        activityShared.collect { event ->
            when (event) {
                is ActivityEvent.NavigateTo -> appState.navController.context.startInitRoute(event.initRoute)
            }
        }
    }
}

/** Opens the screen of a route after sign-in; the start screen is closed behind it. */
fun Context.startInitRoute(route: InitRoute) {
    val activity = this as? Activity
    when (route) {
        InitRoute.LanriNixCheckEmail -> startActivity(Intent(this, FRCheckEmailActivity::class.java))
        is InitRoute.NewsletterLegal -> {
            if (activity == null) return
            NewsletterLegalActivity.sendIntent(activity, route.forceChange, route.fromMain)
        }
        InitRoute.Greetings -> startActivity(Intent(this, GreetingsActivity::class.java))
        InitRoute.SomeData -> SomeDataActivity.sendIntent(this)
        InitRoute.Main -> startActivity(Intent(this, MainActivity::class.java))
    }
    activity?.finish()
}
