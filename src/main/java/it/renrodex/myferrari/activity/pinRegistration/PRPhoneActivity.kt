/*
 * Shows the step where the user confirms a phone number before requesting a PIN. onCreate builds
 * the binding from required children, reads the email and phone extras with empty defaults, and
 * fills the texts, including a masked number. A phone watcher and two PhoneClickListener
 * instances, told apart by an integer, are attached. The country prefix picker starts on the code
 * for the device locale and lists every entry of CountryCodes.codeByCountry sorted by country key.
 */
package it.renrodex.myferrari.activity.pinRegistration

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.skydoves.powerspinner.PowerSpinnerView
import country.CountryCodes
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.Header
import app.binding.ActivityMainBinding
import app.registration.CountryCodeSpinnerListener
import app.registration.PhoneClickListener
import app.registration.PhoneInputWatcher
import app.resources.StringResources
import app.ui.BaseActivity
import java.util.Locale
import java.util.TreeMap

class PRPhoneActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    //parameters
    var email: String = ""
    /**
     * Filled from the intent and shown only as the tail after eight asterisks.
     */
    var phone: String = ""

    companion object {
        /**
         * Evaluates to 0.
         */
        const val NO_FLAGS = 0 or 0 or 0
    }

    //methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()
        val view = layoutInflater.inflate(R.layout.activity_pr_phone, null, false)

        // looks up a child of the inflated layout; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The first missing child aborts onCreate with a NullPointerException naming its resource.
        val btnCustomer = requireChild<AppCompatButton>(R.id.btn_customer)
        val btnSend = requireChild<AppCompatButton>(R.id.btn_send)
        val header = requireChild<Header>(R.id.header)
        val prefixPicker = requireChild<PowerSpinnerView>(R.id.prefix_picker)
        val titlePhone = requireChild<AppCompatTextView>(R.id.title_phone)
        val txtBody = requireChild<AppCompatTextView>(R.id.txt_body)
        val txtNumber = requireChild<AppCompatTextView>(R.id.txt_number)
        val txtPhone = requireChild<AppCompatEditText>(R.id.txt_phone)
        val txtPrefix = requireChild<AppCompatEditText>(R.id.txt_prefix)
        val txtSubtitle = requireChild<AppCompatTextView>(R.id.txt_subtitle)
        val txtSubtitle2 = requireChild<AppCompatTextView>(R.id.txt_subtitle2)
        val txtTitle = requireChild<AppCompatTextView>(R.id.txt_title)
        // Arguments are positional and must follow the constructor's parameter order.
        binding = ActivityMainBinding(
            view as ConstraintLayout, btnCustomer, btnSend, header, prefixPicker, titlePhone, txtBody,
            txtNumber, txtPhone, txtPrefix, txtSubtitle, txtSubtitle2, txtTitle
        )
        setContentView(binding.root)

        //get intent object
        email = intent.getStringExtra("email") ?: ""
        phone = intent.getStringExtra("phone") ?: ""

        binding.header.setup(R.string.lanriNix_home_activateAccount_navBarTitle)

        binding.txtTitle.text = StringResources.getString(R.string.pinRegistration_confirmPhoneNumber_title)
        binding.txtSubtitle.text = StringResources.getString(R.string.pinRegistration_confirmPhoneNumber_subtitle)
        binding.txtSubtitle2.text = StringResources.getString(R.string.pinRegistration_confirmPhoneNumber_subtitleTwo)
        // For example, phone "1234" is shown as "********1234".
        binding.txtNumber.text = "********$phone"
        binding.txtBody.text = StringResources.getString(R.string.pinRegistration_confirmPhoneNumber_phone)
        binding.txtPhone.hint = StringResources.getString(R.string.pinRegistration_confirmPhoneNumber_placeholder)
        binding.txtCustomerService.text = StringResources.getString(R.string.pinRegistration_confirmPhoneNumber_customerService)
        binding.btnCustomer.text = StringResources.getText(R.string.lanriNix_activateAccount_customerServiceMailCTA)
        binding.btnSend.text = StringResources.getString(R.string.pinRegistration_confirmPhoneNumber_getPINCTA)

        binding.txtPhone.addTextChangedListener(PhoneInputWatcher(this))

        binding.txtNumber.text = "********$phone"

        // The same listener class serves both buttons; the integer, 0 for send and 1 for customer
        // service, tells them apart.
        binding.btnSend.setOnClickListener(PhoneClickListener(this, 0))
        binding.btnCustomer.setOnClickListener(PhoneClickListener(this, 1))


        // default country code
        binding.prefixPicker.text = "+${CountryCodes.codeByCountry[Locale.getDefault().country] ?: ""}"

        // spinner init
        binding.prefixPicker.setItems(
            TreeMap(CountryCodes.codeByCountry).toList()
                .map { "${it.first} +${it.second}" }
        )
        // Items come from a TreeMap copy of codeByCountry, so they are ordered by country key,
        // each rendered as "KEY +code"; selections go to CountryCodeSpinnerListener with the
        // activity.
        binding.prefixPicker.setOnSpinnerItemSelectedListener(CountryCodeSpinnerListener(this))

    }

    override fun onResume() {
        super.onResume()
        // Window configuration is reapplied on every resume as well as in onCreate.
        configureWindow()
    }
}
