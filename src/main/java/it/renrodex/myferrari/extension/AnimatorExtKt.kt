/*
 * Thin helpers that let callers attach animator listeners as lambdas: one casts each animation
 * frame's value to a chosen type, and the other forwards the four lifecycle events to whichever
 * optional callbacks were given.
 */
package it.renrodex.myferrari.extension

import android.animation.Animator
import android.animation.ValueAnimator

fun <T> ValueAnimator.addValueListener(onUpdate: (value: T) -> Unit) {
    // The cast to T is unchecked, so a wrong T shows up only where the value is used.
    addUpdateListener { onUpdate(it.animatedValue as T) }
}

fun Animator.setAnimatorListener(onStart: ((Animator) -> Unit)? = null, onEnd: ((Animator) -> Unit)? = null, onRepeat: ((Animator) -> Unit)? = null, onCancel: ((Animator) -> Unit)? = null) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel?.invoke(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            onRepeat?.invoke(animation)
        }
    })
}
