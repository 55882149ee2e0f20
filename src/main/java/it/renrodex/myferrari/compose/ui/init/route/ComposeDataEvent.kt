/*
 * Payload events, delivered on the replaying data flow when wrapped in a NavigationDataEvent.
 */
package it.renrodex.myferrari.compose.ui.init.route

sealed class ComposeDataEvent : ComposeEvent()
