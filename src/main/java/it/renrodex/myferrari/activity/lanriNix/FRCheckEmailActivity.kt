/*
 * Screen that waits for the signed-in user to confirm their email address. onCreate builds the
 * view binding, fills the texts and gives each of the four buttons its own CheckEmailClickListener
 * index. It ends by setting emailSentPending, so each onResume, starting with the one that follows
 * onCreate, reloads the account identifiers. A back press also reloads them while verification is
 * still needed. Once a successful reload shows that verification is no longer needed, the screen
 * opens MainActivity and finishes itself.
 */
package it.renrodex.myferrari.activity.lanriNix

import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ActivityFrCheckEmailBinding
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import app.lanriNix.handlers.CheckEmailClickListener
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.model.requests.IdentifiersRequest
import it.renrodex.myferrari.view.Header
import app.resources.StringResources
import session.AccountCallback
import it.renrodex.myferrari.core.manager.SessionDataContainer
import app.ui.BaseActivity

class FRCheckEmailActivity : BaseActivity() {
    companion object {
        /** The screen's default id, which its button listeners read. */
        const val DEFAULT_ID = 0
    }


    lateinit var viewBinding: ActivityFrCheckEmailBinding

    /**
     * Set only at the end of onCreate and never cleared here, so every resume after creation
     * triggers a verification check.
     */
    private var emailSentPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same slide pair is applied again in onResume, so returning to this screen animates
        // the same way as opening it.
        applyTransitions(Slide(Gravity.BOTTOM), Slide(Gravity.TOP))

        // Inflated without a parent; the view is attached only later, by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_fr_check_email, null, false)
        // Looks up every child view; the id of the first missing one is reported
        var missingId = R.id.btn_change_email
        // missingId is updated before each lookup, so a null lookup makes the run block yield
        // null. The elvis then throws and names that id: if txt_mail were absent, the message
        // would carry the resource name of R.id.txt_mail.
        viewBinding = run {
            val btnChangeEmail = ViewBindings.findChildViewById(view, R.id.btn_change_email) as AppCompatButton? ?: return@run null
            missingId = R.id.btn_customer
            val btnCustomer = ViewBindings.findChildViewById(view, R.id.btn_customer) as AppCompatButton? ?: return@run null
            missingId = R.id.btn_logout
            val btnLogout = ViewBindings.findChildViewById(view, R.id.btn_logout) as AppCompatButton? ?: return@run null
            missingId = R.id.btn_resend
            val btnResend = ViewBindings.findChildViewById(view, R.id.btn_resend) as AppCompatButton? ?: return@run null
            missingId = R.id.header
            val header = ViewBindings.findChildViewById(view, R.id.header) as Header? ?: return@run null
            missingId = R.id.txt_change_email
            val txtChangeEmail = ViewBindings.findChildViewById(view, R.id.txt_change_email) as AppCompatTextView? ?: return@run null
            missingId = R.id.txt_customer
            val txtCustomer = ViewBindings.findChildViewById(view, R.id.txt_customer) as AppCompatTextView? ?: return@run null
            missingId = R.id.txt_logout
            val txtLogout = ViewBindings.findChildViewById(view, R.id.txt_logout) as AppCompatTextView? ?: return@run null
            missingId = R.id.txt_mail
            val txtMail = ViewBindings.findChildViewById(view, R.id.txt_mail) as AppCompatTextView? ?: return@run null
            missingId = R.id.txt_resend
            val txtResend = ViewBindings.findChildViewById(view, R.id.txt_resend) as AppCompatTextView? ?: return@run null
            missingId = R.id.txt_subtitle
            val txtSubtitle = ViewBindings.findChildViewById(view, R.id.txt_subtitle) as AppCompatTextView? ?: return@run null
            missingId = R.id.txt_subtitle_mail
            val txtSubtitleMail = ViewBindings.findChildViewById(view, R.id.txt_subtitle_mail) as AppCompatTextView? ?: return@run null
            missingId = R.id.txt_title
            val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as AppCompatTextView? ?: return@run null
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with a ClassCastException.
            ActivityFrCheckEmailBinding(
                view as ConstraintLayout,
                btnChangeEmail,
                btnCustomer,
                btnLogout,
                btnResend,
                header,
                txtChangeEmail,
                txtCustomer,
                txtLogout,
                txtMail,
                txtResend,
                txtSubtitle,
                txtSubtitleMail,
                txtTitle
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Must follow the binding step, since the binding's root is the inflated view.
        setContentView(viewBinding.root)

        viewBinding.header.setup(
            StringResources.localized(R.string.lanriNix_activateAccount_confirmMail_navBar)
        )

        viewBinding.txtTitle.text =
            StringResources.localized(R.string.lanriNix_activateAccount_confirmMail_title)
        viewBinding.txtSubtitle.text =
            StringResources.localized(R.string.lanriNix_activateAccount_confirmMail_sent)
        // Prefers emailFcom and falls back to email. If identifiers is null, the text is set to
        // null and the field shows empty.
        viewBinding.txtMail.text = SessionDataContainer.identifiers?.emailFcom ?: SessionDataContainer.identifiers?.email
        viewBinding.txtSubtitleMail.text =
            StringResources.localized(R.string.lanriNix_activateAccount_confirmMail_checkMailbox)
        viewBinding.txtResend.text =
            StringResources.localized(R.string.lanriNix_activateAccount_confirmMail_mailNotArrived)

        viewBinding.btnResend.text =
            StringResources.localizedButtonText(R.string.lanriNix_activateAccount_confirmMail_sendAgainCTA)
        // Each button passes its own index to the same listener type: resend 0, change address 1,
        // customer service 2, log out 3.
        viewBinding.btnResend.setOnClickListener(CheckEmailClickListener(this, 0))

        viewBinding.txtChangeEmail.text =
            StringResources.localized(R.string.lanriNix_activateAccount_confirmMail_verificationProblems)
        viewBinding.btnChangeEmail.text =
            StringResources.localizedButtonText(R.string.lanriNix_activateAccount_confirmMail_changeAddressCTA)
        viewBinding.btnChangeEmail.setOnClickListener(CheckEmailClickListener(this, 1))

        viewBinding.txtCustomer.text =
            StringResources.localized(R.string.lanriNix_activateAccount_confirmMail_contactCustomerService)
        viewBinding.btnCustomer.text =
            StringResources.localizedButtonText(R.string.lanriNix_activateAccount_customerServiceMailCTA)
        viewBinding.btnCustomer.setOnClickListener(CheckEmailClickListener(this, 2))

        viewBinding.txtLogout.text =
            StringResources.localized(R.string.lanriNix_activateAccount_confirmMail_anotherValidAccount)
        viewBinding.btnLogout.text =
            StringResources.localizedButtonText(R.string.lanriNix_activateAccount_confirmMail_logOutCTA)
        viewBinding.btnLogout.setOnClickListener(CheckEmailClickListener(this, 3))

        // Set last so that the check only starts once every view and listener is in place.
        emailSentPending = true
    }

    override fun onBackPressed() {
        // Back navigation is disabled; it only re-checks the verification state
        if (SessionDataContainer.identifiers?.needsEmailVerification == true) {
            checkEmailVerification()
        }
    }

    override fun onResume() {
        super.onResume()
        applyTransitions(Slide(Gravity.BOTTOM), Slide(Gravity.TOP))
        // onResume runs right after onCreate, so this also performs the first check.
        if (emailSentPending) checkEmailVerification()
    }

    /**
     * Shows the progress HUD and reloads the identifiers through IdentifiersRequest. The callback
     * always hides the HUD first. A failed result changes nothing else, so the user stays on this
     * screen.
     */
    private fun checkEmailVerification() {
        showProgressHud()
        IdentifiersRequest().load(true, AccountCallback({ result: Result<Unit> ->
            dismissProgressHud()
            if (result.isSuccess) {
                // Comparing against true treats missing identifiers the same as a verified
                // address, which also leads on to MainActivity.
                if (SessionDataContainer.identifiers?.needsEmailVerification != true) {
                    // showError is used here to display a success message.
                    showError("Email verificata con successo")
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing keeps this screen out of the back stack, so back from MainActivity
                    // does not return to it.
                    finish()
                }
            }
        }, SessionDataContainer))
    }

}
