/*
 * Shows the text of one legal document. onCreate binds the consents layout, checks that
 * ConsentsHolder has a view model, takes the document type from ConsentsHolder.documentType and
 * fills the text view with the matching string resource. Ordinal 0 shows the terms and conditions
 * content and ordinal 1 the privacy policy content; any other ordinal leaves the text as the
 * layout set it.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScreenBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import app.resources.StringResources
import app.ui.BaseActivity
import ui.ConsentsHolder
import app.ui.LegalDocumentType
import androidx.viewbinding.ViewBindings

class SettingsConsentsActivity : BaseActivity() {

    lateinit var binding: ScreenBinding
    /**
     * Holds Terms until onCreate overwrites it with ConsentsHolder.documentType.
     */
    var selectedDocument: LegalDocumentType = LegalDocumentType.Terms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareWindow()

        val view = layoutInflater.inflate(R.layout.activity_settings_consents, null, false)
        // Id of the view that was not found, reported when binding fails
        var missingId = R.id.main_container
        binding = run bind@{
            val mainContainer =
                ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout? ?: return@bind null
            missingId = R.id.scrollview
            val scrollview = ViewBindings.findChildViewById(view, R.id.scrollview) as ScrollView? ?: return@bind null
            // This id comes from the com.lokalise.sdk R class, not the app's own R.
            missingId = com.lokalise.sdk.R.id.text
            val text =
                ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.text) as AppCompatTextView? ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar? ?: return@bind null
            ScreenBinding(view as ConstraintLayout, mainContainer, scrollview, text, toolbar)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // Only presence is checked; documentType is read below whether or not handleMissingData
        // was called.
        if (ConsentsHolder.viewModel == null) {
            handleMissingData()
        }
        selectedDocument = ConsentsHolder.documentType
        initToolbar()

        when (selectedDocument.ordinal) {
            0 -> {
                (binding.contentText as AppCompatTextView).text =
                    StringResources.getString(R.string.profile_settings_termsAndConditions_content)
            }

            1 -> (binding.contentText as AppCompatTextView).text =
                StringResources.getString(R.string.profile_settings_privacyPolicy_content)
        }
    }

    /**
     * The title is the terms-and-conditions string for every document type.
     */
    private fun initToolbar() {
        (binding.toolbar as ActivityToolbar).configure(
            StringResources.getString(R.string.profile_settings_termsAndConditions),
            null
        )
    }
}
