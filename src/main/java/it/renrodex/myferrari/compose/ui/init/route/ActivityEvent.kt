/*
 * Events that ComposeEventManager sends only on activityShared, each carrying an InitRoute target.
 */
package it.renrodex.myferrari.compose.ui.init.route

sealed class ActivityEvent : ComposeEvent() {
    data class NavigateTo(val initRoute: InitRoute) : ActivityEvent()
}
