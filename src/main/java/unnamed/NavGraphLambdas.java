package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import it.renrodex.myferrari.compose.ui.init.screen.consent.ConsentScreenKt;
import it.renrodex.myferrari.compose.ui.init.screen.furtherStep.FurtherStepScreenKt;
import it.renrodex.myferrari.compose.ui.init.screen.mainEntry.MainEntryScreenKt;
import it.renrodex.myferrari.compose.ui.init.screen.newsletter.NewsletterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The screens of the onboarding graph in their compiled form (scope, entry, composer, changed), the
 * blocks ComposableSingletons.NavGraphKt wraps in order: main entry, consent, further step,
 * newsletter. Each calls its screen with its view model left to the default (the last argument
 * marks parameter 0 as defaulted).
 */
public final class NavGraphLambdas {
    private NavGraphLambdas() {
    }

    public static final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> firstScreen =
            (scope, entry, composer, changed) -> {
                MainEntryScreenKt.MainEntryScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            };

    public static final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> secondScreen =
            (scope, entry, composer, changed) -> {
                ConsentScreenKt.ConsentScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            };

    public static final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> thirdScreen =
            (scope, entry, composer, changed) -> {
                FurtherStepScreenKt.FurtherStepScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            };

    public static final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> fourthScreen =
            (scope, entry, composer, changed) -> {
                NewsletterScreenKt.NewsletterScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            };
}
