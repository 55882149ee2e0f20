/*
 * Root of every event type that sendEvent accepts and routes by subtype.
 */
package it.renrodex.myferrari.compose.ui.init.route

sealed class ComposeEvent
