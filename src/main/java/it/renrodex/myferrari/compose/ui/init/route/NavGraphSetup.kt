package it.renrodex.myferrari.compose.ui.init.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The onboarding graph: main entry, consent, further step and newsletter, each drawn by its
 * ComposableSingletons lambda. Screens outside the graph are opened through ActivityEvent.
 */
@Suppress("UNCHECKED_CAST")
object NavGraphSetup {
    val builder: NavGraphBuilder.() -> Unit = {
        composable(RegistrationRoutes.MainEntry.route, content = screen(ComposableSingletons.NavGraphKt.lambda1))
        composable(RegistrationRoutes.Consent.route, content = screen(ComposableSingletons.NavGraphKt.lambda2))
        composable(RegistrationRoutes.FurtherStep.route, content = screen(ComposableSingletons.NavGraphKt.lambda3))
        composable(RegistrationRoutes.Newsletter.route, content = screen(ComposableSingletons.NavGraphKt.lambda4))
    }

    /** A compiled composable lambda (scope, entry, composer, changed) as the content type it is. */
    private fun screen(lambda: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        lambda as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
