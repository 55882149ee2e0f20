/*
 * Shared base for the Compose view models. It passes navigation, back presses and snackbar
 * messages to the injected event manager inside viewModelScope, so a pending call is cancelled
 * when the view model is cleared. It also builds an SSO address from the session manager and turns
 * optional analytics fields into a string map for AnalyticsLogger. All of these are open, so
 * subclasses may override any of them.
 */
package it.renrodex.myferrari.compose.ui.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.renrodex.myferrari.compose.di.ResourceModule
import it.renrodex.myferrari.compose.ui.init.route.ComposeEvent
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager
import it.renrodex.myferrari.compose.ui.init.route.SnackbarEvent
import it.renrodex.myferrari.core.annotation.MainDispatcher
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

abstract class ComposeBaseViewModel(
    @MainDispatcher private val dispatcher: CoroutineDispatcher,
    private val eventManager: IComposeEventManager,
    private val stringResourcesProvider: ResourceModule.StringResourcesProvider,
    private val sessionManager: ISessionManager
) : ViewModel() {
    open fun navigateTo(event: ComposeEvent) {
        viewModelScope.launch {
            eventManager.navigateTo(event)
        }
    }

    open fun onBackClick() {
        // Unlike navigateTo and sendMessage, which run on the scope's default dispatcher, the back
        // press runs on the injected main dispatcher.
        viewModelScope.launch(dispatcher) {
            eventManager.onBackClick()
        }
    }

    open fun sendMessage(event: SnackbarEvent) {
        viewModelScope.launch {
            eventManager.sendSnackbar(event)
        }
    }

    open fun ssoUrl(url: String): String {
        return url + "#access_token=" + sessionManager.acrValues
    }

    open fun logAnalytics(
        event: AnalyticsEvent,
        type: AnalyticsEventType,
        vin: String? = null,
        version: String? = null,
        offline: Boolean? = null,
        elapsed: Int? = null,
        loadedComplete: Boolean? = null,
        source: String? = null
    ) {
        // Only non-null arguments become entries: offline = true and elapsed = 120 give
        // {offline=true, elapsed=120}, and passing no optional arguments logs an empty map.
        val dictionary = hashMapOf<String, String>()
        vin?.let { dictionary["vin"] = it }
        version?.let { dictionary["version"] = it }
        offline?.let { dictionary["offline"] = it.toString() }
        elapsed?.let { dictionary["elapsed"] = it.toString() }
        loadedComplete?.let { dictionary["loadedComplete"] = it.toString() }
        source?.let { dictionary["source"] = it }
        AnalyticsLogger.log(event, type, dictionary)
    }
}
