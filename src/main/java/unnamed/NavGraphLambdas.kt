package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import it.renrodex.myferrari.compose.ui.init.screen.consent.ConsentScreen
import it.renrodex.myferrari.compose.ui.init.screen.furtherStep.FurtherStepScreen
import it.renrodex.myferrari.compose.ui.init.screen.mainEntry.MainEntryScreen
import it.renrodex.myferrari.compose.ui.init.screen.newsletter.NewsletterScreen

/** The screens of the onboarding graph, in the order of ComposableSingletons.NavGraphKt. */
object NavGraphLambdas {
    val firstScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { MainEntryScreen() }
    val secondScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ConsentScreen() }
    val thirdScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { FurtherStepScreen() }
    val fourthScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { NewsletterScreen() }
}
