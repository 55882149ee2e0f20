/*
 * Navigation requests, each tied to one RegistrationRoutes string so a handler can pass its route
 * straight to the navigator; like snackbar events, they extend ComposeEvent.
 */
package it.renrodex.myferrari.compose.ui.init.route

sealed class NavigationEvent (val route: String) : ComposeEvent(){
    data object Consent : NavigationEvent(route = RegistrationRoutes.Consent.route)
    data object FurtherStep : NavigationEvent(route = RegistrationRoutes.FurtherStep.route)
    data object Newsletter : NavigationEvent(route = RegistrationRoutes.Newsletter.route)
    data object MainEntry : NavigationEvent(route = RegistrationRoutes.MainEntry.route)
    data object ActivityRoute : NavigationEvent(route = RegistrationRoutes.ActivityRoute.route)
}
