/*
 * Shows the consent step of PIN registration. It binds the layout, reads the customer profile, PIN
 * and consent list from the Intent, and asks DataLoader for data through ConsentsResultHandler
 * while a progress HUD is up. addConsentView builds one ConsentView per legal document and
 * pre-fills its answer from the Intent consent of the same type. It appends each view both to the
 * on-screen container and to consentViews. The activity itself is the ConfirmCallBack of every
 * view it builds.
 */
package it.renrodex.myferrari.activity.pinRegistration

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConsentsViewBinding
import app.profile.ui.Answer
import app.profile.ui.ConfirmCallBack
import app.profile.ui.ConsentView
import data.DataLoader
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.Header
import app.resources.StringResources
import app.model.CustomerProfile
import app.model.LegalDocument
import app.model.PRConsentItem
import app.registration.ConsentsResultHandler
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import androidx.viewbinding.ViewBindings

class PRConsentsActivity : BaseActivity(), ConfirmCallBack {

    lateinit var viewBinding: ConsentsViewBinding
    lateinit var profile: CustomerProfile
    lateinit var pin: String

    /**
     * Stays empty when the consents extra is missing. addConsentView then finds no match and shows
     * every consent with the view's default answer.
     */
    var consents: List<PRConsentItem> = emptyList()
    var dataLoader = DataLoader()
    /**
     * Filled together with the container in addConsentView, so its order matches the order of the
     * views on screen.
     */
    var consentViews = mutableListOf<ConsentView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyScreenStyle()

        val view = layoutInflater.inflate(R.layout.activity_pr_consents, null, false)

        // Ogni vista del layout è obbligatoria: la prima mancante interrompe con il nome della risorsa
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val btnSend = requireView<AppCompatButton>(R.id.btn_send)
        val consentsContainer = requireView<LinearLayout>(R.id.consents_container)
        val header = requireView<Header>(R.id.header)
        val txtTitle = requireView<AppCompatTextView>(R.id.txt_title)

        viewBinding = ConsentsViewBinding(view as ConstraintLayout, btnSend, consentsContainer, header, txtTitle)
        setContentView(viewBinding.root)

        // as? yields null both for a missing extra and for one of another type. Each of the three
        // extras is checked on its own.
        val profileStr = intent.getSerializableExtra("profile") as? CustomerProfile
        if (profileStr != null) {
            profile = profileStr
        } else {
            showError("Profilo mancante")
            backHandler.goBack()
        }

        val pinStr = intent.getStringExtra("pin")
        if (pinStr != null) {
            pin = pinStr
        } else {
            showError("Pin mancante")
            backHandler.goBack()
        }

        // The cast checks only that the extra is a List; its elements are not checked against
        // PRConsentItem.
        @Suppress("UNCHECKED_CAST")
        val consentsStr = intent.getSerializableExtra("consents") as? List<PRConsentItem>
        if (consentsStr != null) {
            consents = consentsStr
        } else {
            showError("Consensi mancanti")
            backHandler.goBack()
        }

        viewBinding.header.setup(R.string.lanriNix_home_activateAccount_navBarTitle)
        viewBinding.txtTitle.setText(StringResources.getString(R.string.agreement_title))
        viewBinding.btnSend.setText(StringResources.getString(R.string.agreement_activateAccountCTA))
        viewBinding.btnSend.setOnClickListener(DispatchingClickListener(this))

        // The HUD is shown before the load starts; this method does not hide it.
        showProgressHud()
        dataLoader.get(ConsentsResultHandler(this))

    }

    override fun onResume() {
        super.onResume()
        applyScreenStyle()
    }

    // implementa l'interfaccia il metodo è vuoto ma va implementato
    override fun onConsentsUpdated() {
    }

    companion object {
        fun addConsentView(
            activity: PRConsentsActivity,
            title: String,
            description: String? = null,
            mandatory: Boolean = false,
            document: LegalDocument
        ) {
            val consent = ConsentView(activity)
            // find returns the first item with the same type, so a later duplicate of that type is
            // ignored. For example, a remote value of true gives Answer.Yes and false gives
            // Answer.No. With no match, show is called and the view keeps its default.
            val remoteConsent = activity.consents.find { it.type == document.type }
            if (remoteConsent != null) {
                // il consenso privacy mantiene la risposta predefinita della vista
                if (document.type == "agreement_privacy_default") {
                    consent.show(
                        title,
                        description,
                        mandatory,
                        callBack = activity
                    )
                } else {
                    consent.configure(
                        title,
                        description,
                        mandatory,
                        if (remoteConsent.value)
                            Answer.Yes
                        else
                            Answer.No,
                        activity
                    )
                }
            } else {
                consent.show(title, description, mandatory, callBack = activity)
            }
            // The order of addConsentView calls sets the on-screen order of the consents.
            activity.viewBinding.consentsContainer.addView(consent)
            activity.consentViews.add(consent)
        }
    }

}
