/*
 * Gives each registration screen its string route; NavigationEvent and the fallback in
 * NavigationManager take their route strings from here.
 */
package it.renrodex.myferrari.compose.ui.init.route

sealed class RegistrationRoutes (val route: String){
    data object Consent : RegistrationRoutes("consent")
    data object FurtherStep : RegistrationRoutes("furtherstep")
    data object Newsletter : RegistrationRoutes("newsletter")
    data object MainEntry : RegistrationRoutes("mainentry")
    data object ActivityRoute : RegistrationRoutes("activityroute")
}
