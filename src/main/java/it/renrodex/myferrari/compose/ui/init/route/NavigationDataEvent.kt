/*
 * Pairs a navigation target with its payload, and sendEvent puts the two on separate flows.
 */
package it.renrodex.myferrari.compose.ui.init.route

sealed class NavigationDataEvent(
    val destination: NavigationEvent,
    val dataEvent: ComposeDataEvent
) : ComposeEvent()
