/*
 * Shows an error screen after an e-mail registration check, with its texts chosen by the status
 * passed in the intent. onCreate inflates the layout, looks up each required child view and stops
 * with an exception if one is absent, then wraps all eight views in a SevenViewBinding. It then
 * reads the "email" and "type" extras and selects the title, subtitle, body and button labels with
 * a `when` over the three EmailRegistrationStatus values. Last, it gives three buttons an
 * EmailErrorClickListener that differ only by index. Default transitions are applied in onCreate
 * and again in onResume.
 */
package it.renrodex.myferrari.activity.pinRegistration

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SevenViewBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.Header
import app.resources.StringResources
import app.registration.EmailErrorClickListener
import app.registration.EmailRegistrationStatus
import app.ui.BaseActivity
import androidx.viewbinding.ViewBindings

class PREmailErrorActivity: BaseActivity() {
    lateinit var viewBinding: SevenViewBinding
    var email: String = ""
    /**
     * Stays NotFound unless the "type" extra holds an EmailRegistrationStatus, so every `when`
     * below always has a status to match.
     */
    var errorType: EmailRegistrationStatus = EmailRegistrationStatus.NotFound

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()
        // The layout is inflated with no parent and attachToRoot false, so the returned view can
        // itself become the content view.
        val view = layoutInflater.inflate(R.layout.activity_pr_email_error, null, false)
        // Fails on a required child view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnCustomer = ViewBindings.findChildViewById(view, R.id.btn_customer) as AppCompatButton?
            ?: missingView(R.id.btn_customer)
        val btnLogin = ViewBindings.findChildViewById(view, R.id.btn_login) as AppCompatButton?
            ?: missingView(R.id.btn_login)
        val btnTryAgain = ViewBindings.findChildViewById(view, R.id.btn_try_again) as AppCompatButton?
            ?: missingView(R.id.btn_try_again)
        val header = ViewBindings.findChildViewById(view, R.id.header) as Header?
            ?: missingView(R.id.header)
        val txtBody = ViewBindings.findChildViewById(view, R.id.txt_body) as AppCompatTextView?
            ?: missingView(R.id.txt_body)
        val txtSubtitle = ViewBindings.findChildViewById(view, R.id.txt_subtitle) as AppCompatTextView?
            ?: missingView(R.id.txt_subtitle)
        val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as AppCompatTextView?
            ?: missingView(R.id.txt_title)
        // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        viewBinding = SevenViewBinding(view as ConstraintLayout, btnCustomer, btnLogin, btnTryAgain, header, txtBody, txtSubtitle, txtTitle)
        setContentView(viewBinding.root)

        this.email = intent.getStringExtra("email") ?: ""
        // `as?` gives null both for a missing extra and for a value of another type, and the elvis
        // then falls back to NotFound.
        this.errorType = intent.getSerializableExtra("type") as? EmailRegistrationStatus ?: EmailRegistrationStatus.NotFound

        (viewBinding.f as Header).setup(R.string.lanriNix_home_activateAccount_navBarTitle)
        (viewBinding.i as AppCompatTextView).text = when (this.errorType) {
            // Whatever the status, the chosen title is uppercased after selection.
            EmailRegistrationStatus.NotFound -> StringResources.getString(R.string.pinRegistration_mailNotFound_title)
            EmailRegistrationStatus.AlreadyRegistered -> StringResources.getString(R.string.pinRegistration_mailAlreadyRegistered_title)
            EmailRegistrationStatus.IncompleteRegistry -> StringResources.getString(R.string.pinRegistration_incompleteRegistry_title)
        }.uppercase()
        // "%@" in the subtitle stands for the e-mail address
        (viewBinding.h as AppCompatTextView).text = when (this.errorType) {
            EmailRegistrationStatus.NotFound -> StringResources.getString(R.string.pinRegistration_mailNotFound_subtitle)
            EmailRegistrationStatus.AlreadyRegistered -> StringResources.getString(R.string.pinRegistration_mailAlreadyRegistered_subtitle)
            EmailRegistrationStatus.IncompleteRegistry -> StringResources.getString(R.string.pinRegistration_incompleteRegistry_subtitle)
        }.replace("%@", this.email)
        (viewBinding.g as AppCompatTextView).text = when (this.errorType) {
            EmailRegistrationStatus.NotFound -> StringResources.getString(R.string.pinRegistration_mailNotFound_forgotMail)
            EmailRegistrationStatus.AlreadyRegistered -> StringResources.getString(R.string.pinRegistration_mailAlreadyRegistered_forgotMail)
            // For IncompleteRegistry this text comes from a customer-service string instead of a
            // forgot-mail string.
            EmailRegistrationStatus.IncompleteRegistry -> StringResources.getString(R.string.pinRegistration_incompleteRegistry_customerService)
        }

        (viewBinding.e as AppCompatButton).text = when (this.errorType) {
            EmailRegistrationStatus.NotFound -> StringResources.getString(R.string.pinRegistration_mailNotFound_tryDifferentMailCTA).uppercase()
            EmailRegistrationStatus.AlreadyRegistered -> StringResources.getString(R.string.pinRegistration_incompleteRegistry_resetPasswordCTA).uppercase()
            // The label is empty for IncompleteRegistry, and the alpha step below also makes that
            // button invisible.
            EmailRegistrationStatus.IncompleteRegistry -> ""
        }

        (viewBinding.e as AppCompatButton).alpha = when (this@PREmailErrorActivity.errorType) {
            // Alpha 0 hides this button for IncompleteRegistry without changing its visibility, so it keeps
            // its place in the layout.
            EmailRegistrationStatus.IncompleteRegistry -> 0f
            else -> 1f
        }
        (viewBinding.d as AppCompatButton).text = StringResources.getString(R.string.pinRegistration_mailNotFound_backToLogin)
        (viewBinding.c as AppCompatButton).text = StringResources.getText(R.string.lanriNix_activateAccount_customerServiceMailCTA)

        // All three listeners get this activity, and only the index 0, 1 or 2 tells them apart.
        viewBinding.run {
            (e as AppCompatButton).setOnClickListener(EmailErrorClickListener(this@PREmailErrorActivity, 0))
            (d as AppCompatButton).setOnClickListener(EmailErrorClickListener(this@PREmailErrorActivity, 1))
            (c as AppCompatButton).setOnClickListener(EmailErrorClickListener(this@PREmailErrorActivity, 2))
        }
    }

    /**
     * Transitions are applied again each time the activity comes back to the foreground, not only
     * when it is created.
     */
    override fun onResume() {
        super.onResume()
        applyDefaultTransitions()
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }

}
