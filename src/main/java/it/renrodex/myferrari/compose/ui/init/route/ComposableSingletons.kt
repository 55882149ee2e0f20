/*
 * Holds four screen lambdas from NavGraphLambdas, each wrapped once as a composable lambda
 * instance when this object initialises, so the same instances are reused every time they are
 * read.
 */
package it.renrodex.myferrari.compose.ui.init.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import unnamed.NavGraphLambdas

internal object ComposableSingletons {
    internal object NavGraphKt {
        /**
         * Each lambda takes the animated content scope, the back stack entry, the Composer and an
         * Int. The first argument is a fixed key, and false creates an untracked instance. The
         * private setter means only this object can replace it.
         */
        var lambda1: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?> =
            composableLambdaInstance(1415232317, false, NavGraphLambdas.firstScreen)
            private set

        var lambda2: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?> =
            composableLambdaInstance(-444280346, false, NavGraphLambdas.secondScreen)
            private set

        var lambda3: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?> =
            composableLambdaInstance(-1118347131, false, NavGraphLambdas.thirdScreen)
            private set

        var lambda4: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?> =
            composableLambdaInstance(-1792413916, false, NavGraphLambdas.fourthScreen)
            private set
    }
}
