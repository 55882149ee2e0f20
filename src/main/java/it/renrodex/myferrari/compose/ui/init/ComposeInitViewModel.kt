/*
 * Hilt view model for the start screen. It passes its dependencies to ComposeBaseViewModel and
 * exposes the session manager and network monitor for the activity to use directly. It also reads
 * saved manuals from a preference and maps them into the list shown offline.
 */
package it.renrodex.myferrari.compose.ui.init

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.activity.dlum.dlum2.LocalDLumManual
import it.renrodex.myferrari.activity.dlum.dlum2.toDlumManuals
import it.renrodex.myferrari.compose.di.MainDispatcher
import it.renrodex.myferrari.compose.di.ResourceModule
import it.renrodex.myferrari.compose.manager.IComposeNetworkManager
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.util.PreferenceProperty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class ComposeInitViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    @MainDispatcher dispatcher: CoroutineDispatcher,
    stringResourcesProvider: ResourceModule.StringResourcesProvider,
    val eventManager: IComposeEventManager,
    val sessionManager: ISessionManager,
    val networkMonitor: IComposeNetworkManager
)  : ComposeBaseViewModel(
    dispatcher, eventManager, stringResourcesProvider, sessionManager
) {
    /**
     * The class literal cannot carry the element type, so it is cast to the parameterized Class
     * type and the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val dLumManuals by PreferenceProperty<ArrayList<DLumManual>>(this, "prefs.key.dlum_manuals", ArrayList::class.java as Class<ArrayList<DLumManual>>)

    // Stored manuals with a leading header item, or null when nothing is stored
    val listManual: List<LocalDLumManual>? get() = dLumManuals?.toDlumManuals()?.let { listOf(LocalDLumManual("", "header", "", "", "")) + it }
}
