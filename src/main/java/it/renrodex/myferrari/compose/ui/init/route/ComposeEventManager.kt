/*
 * Routes each event given to sendEvent onto one of three shared flows by its type. Activity events
 * go to their own flow. A navigation-with-data event is split into its destination and its
 * payload. Every other event goes to the general event flow, and consumers collect only the
 * read-only views.
 */
package it.renrodex.myferrari.compose.ui.init.route

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class ComposeEventManager @Inject constructor(
    @ApplicationContext context: Context
) : IComposeEventManager {

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event sent with no collector is lost.
     */
    private val eventFlow = MutableSharedFlow<ComposeEvent>()
    /**
     * Keeps the latest payload, so a screen that starts collecting after navigation still receives
     * it.
     */
    private val dataFlow = MutableSharedFlow<ComposeDataEvent>(1)
    private val activityFlow = MutableSharedFlow<ActivityEvent>()
    override val eventShared: SharedFlow<ComposeEvent> = eventFlow
    override val dataShared: SharedFlow<ComposeDataEvent> = dataFlow
    override val activityShared: SharedFlow<ActivityEvent> = activityFlow

    override suspend fun sendEvent(event: ComposeEvent) {
        if (event is NavigationDataEvent) {
            // The destination goes out before its payload, which then waits in the replay slot.
            eventFlow.emit(event.destination)
            dataFlow.emit(event.dataEvent)
        } else if (event is ActivityEvent) {
            activityFlow.emit(event)
        } else {
            eventFlow.emit(event)
        }
    }
}
