/*
 * The single send entry point and three flows to collect, implemented by ComposeEventManager.
 */
package it.renrodex.myferrari.compose.ui.init.route

import kotlinx.coroutines.flow.SharedFlow

interface IComposeEventManager {

    val eventShared: SharedFlow<ComposeEvent>

    val dataShared: SharedFlow<ComposeDataEvent>

    val activityShared: SharedFlow<ActivityEvent>

    suspend fun sendEvent(event: ComposeEvent)
}
