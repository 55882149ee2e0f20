/*
 * Shows a loading screen that plays a profile's video while a profile login request runs in the
 * background. onCreate builds the view binding by hand, reads the profile and token from the
 * launching Intent, builds the request from them, sets the header text, starts a four-second
 * progress animation and sends the request with a LoadingResultCallback. The binding, profile and
 * token fields are lateinit, so they are only readable after onCreate has set them, and the
 * lifecycle methods rely on the player in that binding.
 */
package it.renrodex.myferrari.activity.lanriNix

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ContactDeveloperBinding
import app.lanriNix.handlers.HideProgressAnimatorListener
import app.lanriNix.handlers.LoadingResultCallback
import app.model.ProfileFast
import app.registration2.ProfileLoginRequest
import text.StringResolver
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ui.ProgressAnimationListener
import androidx.viewbinding.ViewBindings
import egolabsapps.basicodemine.videolayout.VideoLayout
import ferrari.ccp.mobile.R

class FRLoadingActivity : BaseActivity() {
    lateinit var request: ProfileLoginRequest
    lateinit var viewBinding: ContactDeveloperBinding
    lateinit var profile: ProfileFast
    lateinit var token: String
    
    companion object {
        const val UNSET_VALUE = 0
        /**
         * Fades the loader from its current alpha to 0 over 250 ms. A ViewPropertyAnimator starts
         * on its own, so no start() call is needed, and HideProgressAnimatorListener receives the
         * animation's events.
         */
        fun hideLoader(target: FRLoadingActivity) {
            target.viewBinding.loader.animate()
                .alpha(UNSET_VALUE.toFloat())
                .setDuration(250)
                .setListener(HideProgressAnimatorListener(target))
        }
    }  
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        val view = this.layoutInflater.inflate(R.layout.activity_fr_loading, null, false)
        // missingId holds the id of the first child view that could not be found
        var missingId = R.id.btn_go
        // Each lookup returns null from run at the first view it cannot find, and missingId still
        // holds that id at that point. For example, if header_title is absent, the message names
        // R.id.header_title.
        viewBinding = run {
            val btnGo = ViewBindings.findChildViewById(view, missingId) as AppCompatButton? ?: return@run null
            missingId = com.lokalise.sdk.R.id.container
            val container = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run null
            missingId = R.id.header_title
            val headerTitle = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@run null
            missingId = R.id.loader
            val loader = ViewBindings.findChildViewById(view, missingId) as ProgressBar? ?: return@run null
            missingId = R.id.middle
            val middle = ViewBindings.findChildViewById(view, missingId) as Guideline? ?: return@run null
            missingId = R.id.player
            val player = ViewBindings.findChildViewById(view, missingId) as VideoLayout? ?: return@run null
            missingId = R.id.txt_body
            val txtBody = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@run null
            missingId = R.id.txt_welcome
            val txtWelcome = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@run null
            ContactDeveloperBinding(view as ConstraintLayout, btnGo, container, headerTitle, loader, middle, player, txtBody, txtWelcome)
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        this.setContentView(viewBinding.getRoot())
        
        // The as? cast also yields null when the extra holds some other type, so a wrong type
        // reaches the same error branch as a missing one.
        when (val profile = getIntent().getSerializableExtra("profile") as? ProfileFast) {
            null -> {
                showError("Profilo mancante")
                ErrorHelper.fail()
            }
            else -> this.profile = profile
        }
        when (val token = getIntent().getStringExtra("token")) {
            null -> {
                showError("Token mancante")
                ErrorHelper.fail()
            }
            else -> this.token = token
        }
        // The when-subject vals are scoped to their when blocks, so token and profile here are the
        // activity's fields, set just above.
        request = ProfileLoginRequest(token, profile)
        viewBinding.headerTitle.setText(StringResolver.resolve(R.string.lanriNix_activateAccount_activating_title))
        viewBinding.activatedTitle.setText(StringResolver.resolve(R.string.lanriNix_activateAccount_activated_activatedTitle))
        viewBinding.activatedSubtitle.setText(StringResolver.resolve(R.string.lanriNix_activateAccount_activated_activatedSubtitle))
        // Animates an int from 0 to the loader's max over 4000 ms. With a max of 100, the listener
        // gets values climbing from 0 to 100 across four seconds.
        with(ValueAnimator.ofInt(UNSET_VALUE, viewBinding.loader.getMax())) {
            duration = 4000
            addUpdateListener(ProgressAnimationListener(this@FRLoadingActivity))
            start()
        }
        viewBinding.btnGo.setOnClickListener(DispatchingClickListener(this))
        // The request is sent only after the progress animation and the button listener are in
        // place.
        request.get(LoadingResultCallback(this))
        // The video source comes from the profile field, so this callback needs onCreate to have
        // set that field first.
        runDelayed {
            this@FRLoadingActivity.viewBinding.player.setGravity(VideoLayout.a_2.centerCrop)
            this@FRLoadingActivity.viewBinding.player.setPathOrUrl(this@FRLoadingActivity.profile.videoUrl)
        }
    }
    
    override fun onPause() {
        super.onPause()
        // Any IllegalStateException from this call is swallowed so that onPause still returns
        // normally.
        if (viewBinding.player.k != null && viewBinding.player.k!!.isPlaying) {
            try {
                viewBinding.player.k.pause()
            } catch (ex: IllegalStateException) {
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Runs the window setup again on every return to the foreground, not only at creation.
        setupWindow()
        if (viewBinding.player.k != null 
                && !viewBinding.player.k.isPlaying()) {
            try {
                viewBinding.player.k.start()
            } catch (ex: IllegalStateException) {
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy(), and the binding is still reachable here.
        viewBinding.player.b()
    }
}
