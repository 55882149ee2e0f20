/*
 * Shows the legal consents a user must answer to activate an account. onCreate builds the binding
 * with the same missing-view check as the other screens and reads the profile, token and earlier
 * consents from the intent extras. It then wires the send button and starts loading through
 * FastProfileRequest with ConsentsLoadCallback, showing the progress HUD meanwhile. The
 * companion's addConsentView adds one ConsentView row at a time, prefilling an earlier answer when
 * one matches. Each new row is appended both to the on-screen container and to consentViews.
 */
package it.renrodex.myferrari.activity.lanriNix

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConsentsViewBinding
import app.profile.ui.Answer
import app.profile.ui.ConfirmCallBack
import app.profile.ui.ConsentView
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import app.lanriNix.handlers.ConsentsLoadCallback
import it.renrodex.myferrari.view.Header
import app.resources.StringResources
import app.model.LegalDocument
import app.model.PRConsentItem
import app.model.ProfileFast
import app.registration2.FastProfileRequest
import app.ui.BaseActivity
import app.ui.DispatchingClickListener

class FRConsentsActivity : BaseActivity(), ConfirmCallBack {

    private val consentsLoader = FastProfileRequest()
    /**
     * Holds the rows in the same order as they are added to consentsContainer.
     */
    private val consentViews = arrayListOf<ConsentView>()

    lateinit var viewBinding: ConsentsViewBinding

    lateinit var profile: ProfileFast
    lateinit var token: String
    /**
     * Earlier answers used to prefill rows; an empty list means no row is prefilled.
     */
    lateinit var previousConsents: List<PRConsentItem>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTransitions()

        val view = layoutInflater.inflate(R.layout.activity_fr_consents, null, false)
        // Looks up every child view; the id of the first missing one is reported
        var missingId = R.id.btn_send
        // missingId tracks the lookup in progress, so the exception names the first view that the
        // layout lacks.
        viewBinding = run {
            val btnSend = ViewBindings.findChildViewById(view, R.id.btn_send) as AppCompatButton? ?: return@run null
            missingId = R.id.consents_container
            val consentsContainer = ViewBindings.findChildViewById(view, R.id.consents_container) as LinearLayout? ?: return@run null
            missingId = R.id.header
            val header = ViewBindings.findChildViewById(view, R.id.header) as Header? ?: return@run null
            missingId = R.id.txt_title
            val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as AppCompatTextView? ?: return@run null
            ConsentsViewBinding(view as ConstraintLayout, btnSend, consentsContainer, header, txtTitle, 0)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        setContentView(viewBinding.rootLayout)

        // as? yields null both for a missing extra and for one of another type, and either case
        // takes the error branch.
        val extraProfile = intent.getSerializableExtra("profile") as? ProfileFast
        if (extraProfile != null) {
            profile = extraProfile
        } else {
            showError("Profilo mancante")
            k.b()
        }

        val extraToken = intent.getStringExtra("token")
        if (extraToken != null) {
            token = extraToken
        } else {
            showError("Token mancante")
            k.b()
        }

        // A missing extra, or one that is not a List, falls back to an empty list.
        previousConsents = intent.getSerializableExtra("consents") as? List<PRConsentItem>
            ?: listOf()

        viewBinding.header.setup(R.string.agreement_title)

        viewBinding.sendButton.text = StringResources.localized(R.string.agreement_activateAccountCTA)
        viewBinding.sendButton.setOnClickListener(DispatchingClickListener(this))

        // The HUD is shown before the request starts; it is not dismissed anywhere in this class.
        showProgressHud()
        consentsLoader.get(ConsentsLoadCallback(this))

    }

    override fun onConfirm() {}

    override fun onResume() {
        super.onResume()
        applyTransitions()
    }

    companion object {
        /**
         * Builds a ConsentView row for one legal document and appends it to both the container and
         * consentViews. When an earlier answer of the same type exists, the row gets it as a Yes
         * or No hint; otherwise the row is configured without a hint.
         */
        fun addConsentView(
            activity: FRConsentsActivity,
            title: String,
            subtitle: String? = null,
            mandatory: Boolean = false,
            legalDocument: LegalDocument
        ) {
            val consentView = ConsentView(activity)
            // The first item with a matching type wins. The "agreement_privacy_default" type is
            // never matched, so its row always starts without a hint. For example, an earlier item
            // of the document's type with value false gives Answer.No.
            val consentItem = activity.previousConsents.firstOrNull { item ->
                item.type == legalDocument.type && item.type != "agreement_privacy_default"
            }

            if (consentItem != null) {
                consentView.configure(
                    title = title,
                    subtitle = subtitle,
                    obligation = mandatory,
                    callBack = activity,
                    hint = if (consentItem.value) Answer.Yes else Answer.No
                )
            } else {
                consentView.configure(
                    title = title,
                    subtitle = subtitle,
                    obligation = mandatory,
                    callBack = activity
                )
            }
            // Adding to the container and to the list in the same step keeps their orders aligned.
            activity.viewBinding.consentsContainer.addView(consentView)
            activity.consentViews.add(consentView)
        }
    }
}
