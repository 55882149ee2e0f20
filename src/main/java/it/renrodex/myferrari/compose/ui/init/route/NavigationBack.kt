/*
 * Back-navigation event with no data, which sendEvent emits on the general event flow.
 */
package it.renrodex.myferrari.compose.ui.init.route

data object NavigationBack : ComposeEvent()
