package it.renrodex.myferrari.compose.ui.init

import android.app.Activity
import android.content.Context
import android.content.Intent
import it.renrodex.myferrari.compose.manager.IComposeNetworkManager
import it.renrodex.myferrari.compose.ui.init.route.ActivityEvent
import it.renrodex.myferrari.compose.ui.init.route.ComposeEvent
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager
import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.compose.ui.init.route.NavigationBack
import it.renrodex.myferrari.compose.ui.init.route.NavigationEvent
import it.renrodex.myferrari.compose.ui.init.route.SnackbarEvent
import it.renrodex.myferrari.extension.writeBool
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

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

/**
 * The screen of each route after sign-in. Named rather than referenced, so the start chain builds
 * and runs without the screens' parts (the older FRCheckEmailActivity included); the manifest
 * declares them all.
 */
fun InitRoute.screen(): String = "it.renrodex.myferrari.activity." + when (this) {
    InitRoute.LanriNixCheckEmail -> "lanriNix.FRCheckEmailActivity"
    is InitRoute.NewsletterLegal -> "profile.newsletter.NewsletterLegalActivity"
    InitRoute.Greetings -> "greetings.GreetingsActivity"
    InitRoute.SomeData -> "profile.some_data.SomeDataActivity"
    InitRoute.Main -> "main.MainActivity"
}

/** Opens the screen of a route after sign-in; the start screen is closed behind it. */
fun Context.startInitRoute(route: InitRoute) {
    val intent = Intent().setClassName(packageName, route.screen())
    if (route is InitRoute.NewsletterLegal) {
        // The flags NewsletterLegalActivity.sendIntent writes.
        intent.writeBool("force_change", route.forceChange)
        intent.writeBool("from_main", route.fromMain)
    }
    startActivity(intent)
    (this as? Activity)?.finish()
}
