/*
 * Shows a welcome screen with the user's greeting and a progress bar that fills over five seconds.
 * The required views are looked up and bound into a FormEndBinding, failing fast on any missing
 * one. A ValueAnimator passes each step to ProgressAnimationListener and its start and end events
 * to GreetingsAnimationListener. A tap anywhere on the root hands the same animator to
 * DispatchingClickListener.
 */
package it.renrodex.myferrari.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import egolabsapps.basicodemine.videolayout.VideoLayout
import app.viewmodel.GreetingsViewModel
import session.SessionManager
import layouts.FormEndBinding
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ui.GreetingsAnimationListener
import app.ui.ProgressAnimationListener
import ferrari.ccp.mobile.R
import androidx.viewbinding.ViewBindings

class GreetingsActivity : BaseActivity() {
    lateinit var viewBinding : FormEndBinding
    /**
     * Stays null when SessionManager has no user profile. Both texts are then set to null, and the
     * text views show nothing.
     */
    var viewModel : GreetingsViewModel? = null
    companion object{
        const val ANIMATION_START = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.applyTransitions()
        val view = layoutInflater.inflate(R.layout.activity_greetings, null, false)
        // Fails with the resource name of the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val icIcon = ViewBindings.findChildViewById(view, R.id.ic_icon) as AppCompatImageView?
            ?: missingView(R.id.ic_icon)
        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: missingView(R.id.loader)
        val player = ViewBindings.findChildViewById(view, R.id.player) as VideoLayout?
            ?: missingView(R.id.player)
        val top = ViewBindings.findChildViewById(view, R.id.top) as Guideline?
            ?: missingView(R.id.top)
        val txtBody = ViewBindings.findChildViewById(view, R.id.txt_body) as AppCompatTextView?
            ?: missingView(R.id.txt_body)
        val txtWelcome = ViewBindings.findChildViewById(view, R.id.txt_welcome) as AppCompatTextView?
            ?: missingView(R.id.txt_welcome)
        viewBinding = FormEndBinding(view as ConstraintLayout, icIcon, loader, player, top, txtBody, txtWelcome)
        setContentView(viewBinding.root)

        SessionManager.userProfile?.let {
            viewModel =  GreetingsViewModel(it)
        }
        viewBinding.txtWelcome.text = viewModel?.greetingString
        viewBinding.txtBody.text = viewModel?.greetingSubtitle

        // Counts from 0 up to the loader's max. For example, a max of 100 gives values 0 to 100
        // spread over the duration.
        val animator = ValueAnimator.ofInt(ANIMATION_START, viewBinding.loader.max)

        animator.addUpdateListener(ProgressAnimationListener(this))
        animator.addListener(GreetingsAnimationListener(this))

        // 5000 ms, so with a max of 100 the bar gains about one step every 50 ms.
        animator.duration = 5000L
        animator.start()

        // The listener holds the running animator itself, so a tap can act on the animation while
        // it is in progress.
        viewBinding.root.setOnClickListener(DispatchingClickListener(animator))
    }
}
