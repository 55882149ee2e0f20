/*
 * Forwards each animation frame to the progress bar of one of three loading screens. Each
 * constructor records which screen it was given in kind, next to the untyped target.
 * onAnimationUpdate switches on kind, casts target back to that screen and sets its bar to the
 * animator's current value, which must be an Int.
 */
package app.ui

import android.animation.ValueAnimator
import android.widget.ProgressBar
import it.renrodex.myferrari.activity.GreetingsActivity
import it.renrodex.myferrari.activity.lanriNix.FRLoadingActivity
import it.renrodex.myferrari.activity.pinRegistration.PRLoadingActivity

/**
 * Moves the progress bar of the activity held in [target] to the animator's
 * current value.
 */
class ProgressAnimationListener : ValueAnimator.AnimatorUpdateListener {
    /** Which activity type [target] holds. */
    val kind: Int
    /**
     * Typed as Any, but its runtime type always matches kind, because only the constructors assign
     * both together.
     */
    val target: Any

    constructor(activity: GreetingsActivity) {
        kind = KIND_GREETINGS
        target = activity
    }

    constructor(activity: FRLoadingActivity) {
        kind = KIND_FR_LOADING
        target = activity
    }

    constructor(activity: PRLoadingActivity) {
        kind = KIND_PR_LOADING
        target = activity
    }

    /**
     * Casting animatedValue to Int throws ClassCastException if the animator produces non-Int
     * values, for example one built with ofFloat.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            KIND_GREETINGS -> {
                val activity = target as GreetingsActivity
                val i = GreetingsActivity.ANIMATION_START
                (activity.viewBinding.progressBar as ProgressBar).setProgress(animator.animatedValue as Int)
            }
            KIND_FR_LOADING -> {
                val activity = target as FRLoadingActivity
                val i = FRLoadingActivity.UNSET_VALUE
                (activity.viewBinding.lanriNixProgress as ProgressBar).setProgress(animator.animatedValue as Int)
            }
            else -> {
                // Any kind other than 0 or 1 lands here, and because the constructors only ever
                // set 0, 1 or 2, this branch serves the PR loading screen.
                val activity = target as PRLoadingActivity
                val i = PRLoadingActivity.NO_TITLE_RES_ID
                (activity.viewBinding.pinRegistrationProgress as ProgressBar).setProgress(animator.animatedValue as Int)
            }
        }
    }

    /**
     * The values only need to be distinct, since they are compared solely within
     * onAnimationUpdate.
     */
    private companion object {
        private val KIND_GREETINGS = 0
        private val KIND_FR_LOADING = 1
        private val KIND_PR_LOADING = 2
    }
}
