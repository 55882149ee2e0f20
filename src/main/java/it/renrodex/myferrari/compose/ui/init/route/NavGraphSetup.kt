package it.renrodex.myferrari.compose.ui.init.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The onboarding graph: main entry, consent, further step and newsletter, each drawn by its
 * ComposableSingletons lambda. Screens outside the graph are opened through ActivityEvent.
 */
object NavGraphSetup {
    val builder: NavGraphBuilder.() -> Unit = {
        composable(RegistrationRoutes.MainEntry.route, content = screen(ComposableSingletons.NavGraphKt.lambda1))
        composable(RegistrationRoutes.Consent.route, content = screen(ComposableSingletons.NavGraphKt.lambda2))
        composable(RegistrationRoutes.FurtherStep.route, content = screen(ComposableSingletons.NavGraphKt.lambda3))
        composable(RegistrationRoutes.Newsletter.route, content = screen(ComposableSingletons.NavGraphKt.lambda4))
    }

    /** A screen's composable lambda in its compiled form, run with the destination's composer. */
    private fun screen(
        lambda: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>
    ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { entry -> lambda(this, entry, currentComposer, 0) }
}
