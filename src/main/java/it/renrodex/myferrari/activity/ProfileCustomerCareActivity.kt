/*
 * Shows customer-care contact details for the country held in a CountrySelector and lets the user
 * change that country. onCreate builds the view binding by hand from the inflated layout, sets the
 * toolbar title, fills the fields through refreshCountryFields and logs a view event. A country
 * chosen elsewhere comes back through onActivityResult under request code 3. It is written into
 * countryViewModel.selectedCountry, and refreshCountryFields runs again, so the selector is the
 * state that both paths read and write.
 */
package it.renrodex.myferrari.activity

import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.UniverseTabBinding
import it.renrodex.myferrari.view.ActivityToolbar
import app.model.CustomerCareCountry
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.CustomerCareClickListener
import app.viewmodel.CountrySelector
import androidx.viewbinding.ViewBindings

class ProfileCustomerCareActivity : BaseActivity () {


    /**
     * Holds the selected country: refreshCountryFields reads it and onActivityResult replaces it.
     * A new CountrySelector is created with each activity instance.
     */
    var countryViewModel = CountrySelector()
    /**
     * Assigned in onCreate before refreshCountryFields runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: UniverseTabBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initStorageHelper()

        // Inflated with no parent and not attached, so the returned view is the layout's own root,
        // attached only by setContentView below.
        val view = layoutInflater.inflate(ferrari.ccp.mobile.R.layout.activity_profile_customer_care, null, false)
        // Reports the first view of the layout that could not be found
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A lookup that finds nothing falls through the elvis to missingView, which throws with
        // the resource name. Because missingView returns Nothing, every val here is non-null.
        val btnCountry = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.btn_country) as AppCompatButton?
            ?: missingView(ferrari.ccp.mobile.R.id.btn_country)
        val emailContainer = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.email_container) as ConstraintLayout?
            ?: missingView(ferrari.ccp.mobile.R.id.email_container)
        val icMail = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.ic_mail) as AppCompatImageView?
            ?: missingView(ferrari.ccp.mobile.R.id.ic_mail)
        val icPhone = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.ic_phone) as AppCompatImageView?
            ?: missingView(ferrari.ccp.mobile.R.id.ic_phone)
        val mainContainer = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.main_container) as ConstraintLayout?
            ?: missingView(ferrari.ccp.mobile.R.id.main_container)
        val phoneContainer = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.phone_container) as ConstraintLayout?
            ?: missingView(ferrari.ccp.mobile.R.id.phone_container)
        val titleCountry = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.title_country) as AppCompatTextView?
            ?: missingView(ferrari.ccp.mobile.R.id.title_country)
        val titleEmail = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.title_email) as AppCompatTextView?
            ?: missingView(ferrari.ccp.mobile.R.id.title_email)
        val titlePhone = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.title_phone) as AppCompatTextView?
            ?: missingView(ferrari.ccp.mobile.R.id.title_phone)
        val toolbar = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.toolbar) as ActivityToolbar?
            ?: missingView(ferrari.ccp.mobile.R.id.toolbar)
        val txtCountry = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.txt_country) as AppCompatEditText?
            ?: missingView(ferrari.ccp.mobile.R.id.txt_country)
        val txtTitle = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.txt_title) as AppCompatTextView?
            ?: missingView(ferrari.ccp.mobile.R.id.txt_title)
        val valueEmail = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.value_email) as AppCompatTextView?
            ?: missingView(ferrari.ccp.mobile.R.id.value_email)
        val valuePhone = ViewBindings.findChildViewById(view, ferrari.ccp.mobile.R.id.value_phone) as AppCompatTextView?
            ?: missingView(ferrari.ccp.mobile.R.id.value_phone)

        // The layout root must be a ConstraintLayout; any other root fails here with a
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = UniverseTabBinding(
            root, btnCountry, emailContainer, icMail, icPhone, mainContainer, phoneContainer,
            titleCountry, titleEmail, titlePhone, toolbar, txtCountry, txtTitle, valueEmail, valuePhone
        )
        setContentView(root)

        (binding.toolbar as ActivityToolbar).configure(
            StringResources.getString(ferrari.ccp.mobile.R.string.profile_customerCare_detail_navBarTitle),
            null
        )

        // Runs only after binding is assigned and the content view is set, because it writes
        // straight into the bound views.
        refreshCountryFields()

        AnalyticsTracker.track(AnalyticsEvent.ForyouProfileCustomerservice, InteractionType.View)
    }

    /**
     * Copies the selected country's description into txtCountry and its number into valuePhone;
     * with no country selected, both are set from null. It attaches new CustomerCareClickListener
     * instances with indices 0, 1 and 2 to the phone value, the email value and the country
     * button, replacing the listeners from any earlier call.
     */
    fun refreshCountryFields() {
        with(binding) {
            (txtCountry as AppCompatEditText).setText(countryViewModel.selectedCountry?.description)
            (valuePhone as AppCompatTextView).text = countryViewModel.selectedCountry?.number

            (valuePhone as AppCompatTextView).setOnClickListener(CustomerCareClickListener(this@ProfileCustomerCareActivity, 0))
            (valueEmail as AppCompatTextView).setOnClickListener(CustomerCareClickListener(this@ProfileCustomerCareActivity, 1))
            (btnCountry as AppCompatButton).setOnClickListener(CustomerCareClickListener(this@ProfileCustomerCareActivity, 2))

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only an OK result for request code 3 is handled here; every other result goes only to
        // the superclass call below.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // The safe cast yields null when the extra is absent or of another type, and the let
            // then skips the update, so the previous country stays.
            val viewModel = data?.getSerializableExtra("ExtraViewModel") as? CustomerCareCountry
            viewModel?.let {
                countryViewModel.selectedCountry = viewModel
                refreshCountryFields()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate call, so it also runs each time the activity returns to the
        // foreground.
        initStorageHelper()
    }

}
