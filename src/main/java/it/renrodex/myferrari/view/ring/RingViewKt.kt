/*
 * Wraps two lambdas, defaulting to no-ops, in a RingViewActionCallback. The callback is registered
 * through setActionCallback and then returned, so callers can keep the instance.
 */
@file:JvmName("RingViewKt")

package it.renrodex.myferrari.view.ring

fun RingView.addActionListener(
    onProgressChanged: (Float) -> Unit = {},
    onAnimationFinished: (Float) -> Unit = {},
): RingView.RingViewActionCallback {
    return object : RingView.RingViewActionCallback {
        override fun onProgressChanged(progress: Float) {
            onProgressChanged(progress)
        }

        override fun onAnimationFinished(progress: Float) {
            onAnimationFinished(progress)
        }
    }.also(::setActionCallback)
}
