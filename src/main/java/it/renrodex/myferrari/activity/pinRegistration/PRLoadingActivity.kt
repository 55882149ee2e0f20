/*
 * Shows a loading screen while a profile registration is confirmed with a PIN. onCreate builds a
 * ContactDeveloperBinding from eight looked-up views and reads the "pin" and "profile" extras into
 * a PRProfileConfirmRequest. It fills in the texts and animates the progress bar over four
 * seconds. Then it calls registerProfile with a LoadingResultHandler and, through runDelayed, sets
 * the video source of the player view. fadeOutLoader needs onCreate to have set viewBinding before
 * it is called. Window setup runs on create and again on resume.
 */
package it.renrodex.myferrari.activity.pinRegistration

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ContactDeveloperBinding
import egolabsapps.basicodemine.videolayout.VideoLayout
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.model.requests.pinRegistration.PRProfileConfirmRequest
import it.renrodex.myferrari.view.Header
import app.resources.StringResources
import app.model.CustomerProfile
import app.registration.LoadingFadeListener
import app.registration.LoadingResultHandler
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ui.ProgressAnimationListener
import androidx.viewbinding.ViewBindings

class PRLoadingActivity: BaseActivity() {
    lateinit var viewBinding: ContactDeveloperBinding
    /**
     * Built once in onCreate from pin and profile, and registerProfile is called on it exactly
     * once.
     */
    lateinit var request: PRProfileConfirmRequest
    lateinit var pin: String
    lateinit var profile: CustomerProfile
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        val view = layoutInflater.inflate(R.layout.activity_pr_loading, null, false)
        // Fails on a required child view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnGo = ViewBindings.findChildViewById(view, R.id.btn_go) as AppCompatButton?
            ?: missingView(R.id.btn_go)
        val container = ViewBindings.findChildViewById(view, R.id.container) as ConstraintLayout?
            ?: missingView(R.id.container)
        val header = ViewBindings.findChildViewById(view, R.id.header) as Header?
            ?: missingView(R.id.header)
        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: missingView(R.id.loader)
        val middle = ViewBindings.findChildViewById(view, R.id.middle) as Guideline?
            ?: missingView(R.id.middle)
        val player = ViewBindings.findChildViewById(view, R.id.player) as VideoLayout?
            ?: missingView(R.id.player)
        val txtBody = ViewBindings.findChildViewById(view, R.id.txt_body) as AppCompatTextView?
            ?: missingView(R.id.txt_body)
        val txtWelcome = ViewBindings.findChildViewById(view, R.id.txt_welcome) as AppCompatTextView?
            ?: missingView(R.id.txt_welcome)
        // The arguments follow the order of the lookups above, and the root must be a
        // ConstraintLayout or the cast throws.
        viewBinding = ContactDeveloperBinding(view as ConstraintLayout, btnGo, container, header, loader, middle, player, txtBody, txtWelcome)
        setContentView(viewBinding.root)
        intent.getStringExtra("pin")?.let { pin = it } ?: run {
            showError("Pin mancante")
            onBackPressedDispatcher.onBackPressed()
        }
        (intent.getSerializableExtra("profile") as? CustomerProfile)?.let { profile = it } ?: run {
            showError("Profilo mancante")
            onBackPressedDispatcher.onBackPressed()
        }
        request = PRProfileConfirmRequest(pin, profile)

        viewBinding.run {
            (header as Header).setup(StringResources.getString(R.string.lanriNix_activateAccount_activating_title))
            (txtWelcome as AppCompatTextView).text = StringResources.getString(R.string.lanriNix_activateAccount_activated_activatedTitle)
            (txtBody as AppCompatTextView).text = StringResources.getString(R.string.lanriNix_activateAccount_activated_activatedSubtitle)
            (btnGo as AppCompatButton).text = StringResources.getString(R.string.lanriNix_activateAccount_activated_goCTA)
        }

        // Counts from 0 to the bar's max over 4000 ms, so a max of 100 advances about 25 units per
        // second. Each value goes to ProgressAnimationListener, and this timing does not depend on
        // when the request finishes.
        ValueAnimator.ofInt(0, (viewBinding.loader as ProgressBar).max).apply{
            duration = 4000L
            addUpdateListener(ProgressAnimationListener(this@PRLoadingActivity))
            start()
        }

        viewBinding.run {
            (btnGo as AppCompatButton).setOnClickListener(DispatchingClickListener(this@PRLoadingActivity))
        }

        // LoadingResultHandler receives the outcome of the request, separately from the progress
        // animation started above.
        request.registerProfile(LoadingResultHandler(this))

        // The gravity and the video source are set inside runDelayed instead of directly in
        // onCreate.
        runDelayed {
            (viewBinding.player as VideoLayout).setGravity(VideoLayout.a_2.centerCrop)
            (viewBinding.player as VideoLayout).setPathOrUrl("https://video-cdn.example/delivery/public/video/brand/26a835f7-f970-42f9-8423-e2f852d791fe/wfpilp/WEBFULLHD/video")
        }

    }

    companion object{
        const val NO_TITLE_RES_ID: Int = 0
        /**
         * Fades the loader to alpha 0 over 250 ms, and LoadingFadeListener receives the
         * animation's events. It reads activity.viewBinding, so calling it before onCreate has set
         * that field throws UninitializedPropertyAccessException.
         */
        fun fadeOutLoader(activity: PRLoadingActivity){
            (activity.viewBinding.loader as ProgressBar).animate().alpha( 0f).setDuration( 250L).setListener( LoadingFadeListener(activity))
        }

    }

    /**
     * setupWindow is applied again on every resume, not only at creation.
     */
    override fun onResume() {
        super.onResume()
        setupWindow()
    }
}
