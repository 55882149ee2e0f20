/*
 * Stateless helpers that run Android animations and report progress through callbacks. The two
 * value animators pass each frame's value to onValueUpdate and call onComplete when the animator
 * ends. The fade helpers run an alpha animation on a view and change its visibility only when that
 * animation ends. Each call builds and starts a new animator that is not stored, so nothing here
 * can cancel a running animation.
 */
package it.renrodex.myferrari.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

object AnimationUtility {

    /**
     * Interpolation is linear, so going from 0 to 100 over 1000 ms yields about 50 at 500 ms.
     * Android's Animator also calls onAnimationEnd after a cancel, so onComplete runs in that case
     * too.
     */
    fun animateIntValue(
        initValue: Int,
        targetValue: Int,
        animationDuration: Long,
        onValueUpdate: (Int) -> Unit,
        onComplete: () -> Unit,
    ) {
        ValueAnimator.ofInt(initValue, targetValue)
            .apply {
                // The cast to Int matches the ofInt animator that produces the values.
                addUpdateListener { onValueUpdate(it.animatedValue as Int) }
                interpolator = LinearInterpolator()
                duration = animationDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        onComplete.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            .start()
    }

    /**
     * Uses accelerate-decelerate easing, so values change slowly near both ends and fastest in the
     * middle. Unlike animateIntValue, the listener is attached after start().
     */
    fun animateFloatValue(
        initValue: Float,
        targetValue: Float,
        animationDuration: Long,
        onValueUpdate: (Float) -> Unit,
        onComplete: () -> Unit,
    ) {
        ValueAnimator.ofFloat(initValue, targetValue)
            .apply {
                addUpdateListener { onValueUpdate(it.animatedValue as Float) }
                interpolator = AccelerateDecelerateInterpolator()
                duration = animationDuration
            }.apply {
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        onComplete.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }
    }

    /**
     * The view's alpha animates from 0 to 1, quickly at first and then slowing down. Visibility
     * becomes VISIBLE only in onAnimationEnd.
     */
    fun fadeInAnimation(view: View, animationDuration: Long) {
        val start = 0f
        val end = 1f
        val animation: Animation = AlphaAnimation(start, end).apply {
            interpolator = DecelerateInterpolator()
            duration = animationDuration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
        view.startAnimation(animation)
    }

    /**
     * startOffset equals the duration, so the fade waits one full duration before it begins. With
     * 300 ms, the fade starts at 300 ms and finishes at 600 ms, then the view is set INVISIBLE.
     * INVISIBLE keeps the view's layout space.
     */
    fun fadeOutAnimation(view: View, animationDuration: Long) {
        val start = 1f
        val end = 0f
        val animation: Animation = AlphaAnimation(start, end).apply {
            interpolator = AccelerateInterpolator()
            startOffset = animationDuration
            duration = animationDuration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
        view.startAnimation(animation)
    }
}
