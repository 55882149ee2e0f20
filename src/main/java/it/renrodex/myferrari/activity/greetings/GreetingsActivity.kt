/*
 * Shows a greeting and a subtitle from the view model, fills a progress bar over five seconds,
 * then opens MainActivity and finishes. One ValueAnimator drives both the bar and the navigation.
 * It is paused and resumed with the activity, a tap cancels it, and its end listener performs the
 * hand-off.
 */
package it.renrodex.myferrari.activity.greetings

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.databinding.ActivityGreetingsBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text

@AndroidEntryPoint
class GreetingsActivity : Hilt_GreetingsActivity() {

  companion object {
    const val DURATION_MILLIS = 5000L
  }

  private lateinit var binding: ActivityGreetingsBinding

  private var greetingAnimator: ValueAnimator? = null

  override val _viewModel: GreetingsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityGreetingsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.welcome.text(_viewModel.greetingString)
    binding.body.text(_viewModel.greetingSubtitle)

    // Max equals the animated range, so the bar's progress is the elapsed milliseconds, e.g. 2500
    // at halfway.
    binding.loader.max = DURATION_MILLIS.toInt()

    val valueAnimator = ValueAnimator.ofInt(0, DURATION_MILLIS.toInt())
    valueAnimator.duration = DURATION_MILLIS

    valueAnimator.addUpdateListener { binding.loader.progress = it.animatedValue as Int }
    valueAnimator.addListener(object : AnimatorListenerAdapter() {

      // Android's cancel() also fires onAnimationEnd, so a tap reaches this too and skips the
      // remaining wait.
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        startActivity(Intent(this@GreetingsActivity, MainActivity::class.java))
        finish()
      }

    })

    greetingAnimator = valueAnimator
    valueAnimator.start()

    binding.root.setOnSafeClickListener {
      valueAnimator.cancel()
    }

  }

  override fun onResume() {
    super.onResume()
    // Only a paused animator is resumed; on the first resume after onCreate it is already running
    // and this has no effect.
    greetingAnimator?.resume()
  }

  override fun onPause() {
    greetingAnimator?.pause()
    super.onPause()
  }

  override fun onDestroy() {
    // Listeners are removed before cancel so that cancelling here does not fire onAnimationEnd and
    // launch MainActivity from a destroyed activity.
    greetingAnimator?.let {
      it.removeAllListeners()
      it.removeAllUpdateListeners()
      it.cancel()
    }
    greetingAnimator = null
    super.onDestroy()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // Consumes the Home key event; every other key keeps the default handling.
    if (keyCode == KeyEvent.KEYCODE_HOME)
      return true
    return super.onKeyDown(keyCode, event)
  }

}
