/*
 * Hosts navigation over the destinations that NavGraphSetup.builder registers, starting at route,
 * which defaults to RegistrationRoutes.MainEntry.
 */
package it.renrodex.myferrari.compose.ui.init.route

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
@ExperimentalComposeUiApi
fun ComposeNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    route: String = RegistrationRoutes.MainEntry.route,
) {

    // navGraph
    NavHost(
        navController = navController,
        startDestination = route,
        modifier = modifier,
        builder = NavGraphSetup.builder
    )

}
