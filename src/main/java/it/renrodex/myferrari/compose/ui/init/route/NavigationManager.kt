/*
 * Wraps a NavHostController so screens get plain lambdas for moving forward or back, plus
 * composable getters for the current back stack entry. Reading those getters recomposes the caller
 * whenever navigation changes, so they can only be read during composition.
 */
package it.renrodex.myferrari.compose.ui.init.route

import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

class NavigationManager(
    private val navController: NavHostController
){

    val navigateTo : (route: String) -> Unit

    val onBack : () -> Unit

    init {
        navigateTo = { route ->
            navController.navigate(route = route)
            {
                launchSingleTop = true
                restoreState = true
                // If this route is already on the stack, it and every entry above it are popped
                // before the new copy is pushed.
                popUpTo(route) { inclusive = true }
            }
        }

        onBack = {
            navController.navigateUp()
        }
    }

    val currentDestination : NavDestination?
        @Composable
        get() = navController.currentBackStackEntryAsState().value?.destination

    // Falls back to the main entry route when there is no current destination
    val currentRoute : String
        @Composable
        get() = navController.currentBackStackEntryAsState().value?.destination?.route
            ?: RegistrationRoutes.MainEntry.route
}
