/*
 * Builds the developer-assistance screen. onCreate inflates the layout, binds each required child
 * view by id and sets the result as the content view. It then titles the toolbar, sends
 * send-button clicks to a DispatchingClickListener given this activity, and records a view event.
 * The binding step has to finish first, because the lateinit field is read right after it.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.binding.ContactDeveloperBinding
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.resources.StringResources
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar

/**
 * [BaseActivity] class which extend the class to show the form to contact the developer
 */
class ContactDeveloperActivity : BaseActivity() {

    /**
     * Assigned once in onCreate by the manual binding block. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ContactDeveloperBinding

    private val developerId = 0L

    private val developerKey = "DEVELOPER_KEY_PLACEHOLDER"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultTransitions()

        // View Binding initialization
        val rootView = layoutInflater.inflate(R.layout.activity_contact_developer, null, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.btn_send
        // Each lookup sets missingId before searching. When a lookup returns null, the whole block
        // yields null and missingId still holds the id that failed. The elvis below turns this
        // into a NullPointerException that names the resource; for example, a layout without
        // R.id.title stops at title and reports that id.
        viewBinding = run bind@{
            val btnSend = ViewBindings.findChildViewById<AppCompatButton>(rootView, missingId) ?: return@bind null
            missingId = R.id.main_container
            val mainContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.scrollview
            val scrollview = ViewBindings.findChildViewById<NestedScrollView>(rootView, missingId) ?: return@bind null
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.text
            val text = ViewBindings.findChildViewById<AppCompatEditText>(rootView, missingId) ?: return@bind null
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<ActivityToolbar>(rootView, missingId) ?: return@bind null
            missingId = R.id.underline
            val underline = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind null
            // The root cast is not checked against the layout, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            ContactDeveloperBinding(
                rootView as ConstraintLayout, btnSend, mainContainer, scrollview,
                subtitle, text, title, toolbar, underline
            )
        }?.also {
            // Runs only when every lookup succeeded, so no partly bound screen is ever shown.
            setContentView(it.root)
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))

        // Set the title of the toolbar view
        viewBinding.toolbar.configure(
            title = StringResources.get(R.string.profile_developerAssistance),
            null
        )

        // The click is handled by the listener, which receives this activity, not by code in this
        // class.
        val listener = DispatchingClickListener(this)
        viewBinding.btnSend.setOnClickListener(listener)

        // Runs on every onCreate, so a recreated activity, such as after rotation, logs another
        // view event.
        AnalyticsTracker.track(
            event = AnalyticsEvent.ForyouProfileAppHelp,
            interaction = InteractionType.View
        )
    }

}
