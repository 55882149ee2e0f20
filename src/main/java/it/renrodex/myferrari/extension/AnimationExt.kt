/*
 * Lets callers attach an Animation listener as optional lambdas instead of implementing all three
 * AnimationListener callbacks.
 */
package it.renrodex.myferrari.extension

import android.view.animation.Animation

fun Animation.setAnimationListener(
    onStart: ((Animation) -> Unit)? = null,
    onEnd: ((Animation) -> Unit)? = null,
    onRepeat: ((Animation) -> Unit)? = null,
) {
    // This call resolves to the member setAnimationListener, not this extension, because members
    // take precedence, so it does not recurse. It replaces any earlier listener, and each null
    // lambda makes its callback a no-op.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onStart?.also { it(animation) }
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd?.also { it(animation) }
        }

        override fun onAnimationRepeat(animation: Animation) {
            onRepeat?.also { it(animation) }
        }

    })
}
