/*
 * Runs the profile step of PIN registration. onCreate inflates the layout, gathers every required
 * child view into an ActivityBinding, reads a pin and a ProfilePinGet from the launching intent,
 * and builds a PRProfileRequest from them. It then fills titles and hints with localized strings,
 * attaches ProfileClickListener to the birthday and send buttons, shows a progress hud and starts
 * request.load with a RequestCallback on this activity. openListSelection sends a list to
 * GenericListActivity through SessionState, and the picked string comes back in onActivityResult,
 * which writes it on the country or citizenship button.
 */
package it.renrodex.myferrari.activity.pinRegistration

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.registration.ProfileClickListener
import app.registration.RequestCallback
import app.binding.ActivityBinding
import app.ui.BaseActivity
import app.ui.SessionState
import app.model.ProfilePinGet
import app.resources.StringResources
import androidx.viewbinding.ViewBindings
import it.renrodex.myferrari.activity.GenericListActivity
import it.renrodex.myferrari.model.requests.pinRegistration.PRProfileRequest
import it.renrodex.myferrari.view.Header
import ferrari.ccp.mobile.R

/**
 * Screen for the profile form; fields below are filled in onCreate and used by the later
 * callbacks.
 */
class PRProfileActivity : BaseActivity()
{

    companion object
    {
        const val START_INDEX: Int = 0
    }

    /**
     * Built in onCreate from pin and profile, so it can only be created after both are read;
     * onActivityResult checks picked labels against its countries and citizenships lists.
     */
    lateinit var request: PRProfileRequest

    /**
     * Holds every view found in onCreate; later methods reach views only through it.
     */
    lateinit var viewBinding: ActivityBinding

    /**
     * Copied from the "pin" intent extra when present.
     */
    lateinit var pin: String

    /**
     * Copied from the "profile" intent extra when it holds a ProfilePinGet.
     */
    lateinit var profile: ProfilePinGet


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Prepare the window
        setupWindow()

        // Load the layout
        val view = layoutInflater.inflate(R.layout.activity_pr_profile, null, false)

        // Find a required child view, failing with the missing resource name
        fun <T : View> requireChild(id: Int): T
        {
            // Returns null when no view with this id exists below the inflated root.
            val found: View? = ViewBindings.findChildViewById(view, id)
            // T is erased, so this cast checks nothing; a view of the wrong class fails with
            // ClassCastException where the result is assigned to its declared type, not here.
            @Suppress("UNCHECKED_CAST")
            return found as T? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val btnBirthday: AppCompatButton = requireChild(R.id.btn_birthday)
        val btnSend: AppCompatButton = requireChild(R.id.btn_send)
        val citizenshipPicker: AppCompatButton = requireChild(R.id.citizenship_picker)
        val countryPicker: AppCompatButton = requireChild(R.id.country_picker)
        val endVertical: Guideline = requireChild(R.id.end_vertical)
        val header: Header = requireChild(R.id.header)
        val middleVertical: Guideline = requireChild(R.id.middle_vertical)
        val radioFemale: RadioButton = requireChild(R.id.radio_female)
        val radioGender: RadioGroup = requireChild(R.id.radio_gender)
        val radioMale: RadioButton = requireChild(R.id.radio_male)
        val radioOther: RadioButton = requireChild(R.id.radio_other)
        val titleAddress: AppCompatTextView = requireChild(R.id.title_address)
        val titleBirthday: AppCompatTextView = requireChild(R.id.title_birthday)
        val titleCap: AppCompatTextView = requireChild(R.id.title_cap)
        val titleCitizenship: AppCompatTextView = requireChild(R.id.title_citizenship)
        val titleCity: AppCompatTextView = requireChild(R.id.title_city)
        val titleCountry: AppCompatTextView = requireChild(R.id.title_country)
        val titleEmail: AppCompatTextView = requireChild(R.id.title_email)
        val titleGender: AppCompatTextView = requireChild(R.id.title_gender)
        val titleName: AppCompatTextView = requireChild(R.id.title_name)
        val titleSurname: AppCompatTextView = requireChild(R.id.title_surname)
        val txtAddress: AppCompatEditText = requireChild(R.id.txt_address)
        val txtBirthday: AppCompatEditText = requireChild(R.id.txt_birthday)
        val txtCap: AppCompatEditText = requireChild(R.id.txt_cap)
        val txtCitizenship: AppCompatEditText = requireChild(R.id.txt_citizenship)
        val txtCity: AppCompatEditText = requireChild(R.id.txt_city)
        val txtCountry: AppCompatEditText = requireChild(R.id.txt_country)
        val txtFooter: AppCompatTextView = requireChild(R.id.txt_footer)
        val txtMail: AppCompatTextView = requireChild(R.id.txt_mail)
        val txtName: AppCompatTextView = requireChild(R.id.txt_name)
        val txtSurname: AppCompatTextView = requireChild(R.id.txt_surname)
        val txtTitle: AppCompatTextView = requireChild(R.id.txt_title)
        // The inflated root itself is cast, so the layout's top element must be a ConstraintLayout
        // or this throws ClassCastException.
        val layout = view as ConstraintLayout
        viewBinding = ActivityBinding(
            layout,
            btnBirthday,
            btnSend,
            citizenshipPicker,
            countryPicker,
            endVertical,
            header,
            middleVertical,
            radioFemale,
            radioGender,
            radioMale,
            radioOther,
            titleAddress,
            titleBirthday,
            titleCap,
            titleCitizenship,
            titleCity,
            titleCountry,
            titleEmail,
            titleGender,
            titleName,
            titleSurname,
            txtAddress,
            txtBirthday,
            txtCap,
            txtCitizenship,
            txtCity,
            txtCountry,
            txtFooter,
            txtMail,
            txtName,
            txtSurname,
            txtTitle
        )
        // The root becomes the content view before any extras are read, so errors are shown over
        // the inflated form.
        setContentView(viewBinding.root)

        // Get the pin
        val pinArg = intent.getStringExtra("pin")
        // getStringExtra gives null both when "pin" is absent and when it holds a non-String
        // value.
        if (pinArg == null)
        {
            showError("Pin mancante")
            k.b()
        }
        else pin = pinArg

        // Get the profile object
        val profileArg = intent.getSerializableExtra("profile")
        // The type check is false for a missing extra and for any other Serializable class, so
        // both lead to the error branch.
        if (profileArg is ProfilePinGet)
        {
            profile = profileArg
        }
        else
        {
            showError("Profilo mancante")
            k.b()
        }

        // Init the request
        request = PRProfileRequest(pin, profile)

        // Setup header
        (viewBinding.header as Header).setup(R.string.lanriNix_home_activateAccount_navBarTitle)

        // Update labels and placeholders
        (viewBinding.txtTitle as AppCompatTextView).setText(StringResources.localized(R.string.pinRegistration_createAccount_title))
        viewBinding.titleBirthday.setText(StringResources.localized(R.string.pinRegistration_createAccount_date))
        viewBinding.titleCitizenship.setText(StringResources.localized(R.string.pinRegistration_createAccount_citizenship))
        (viewBinding.citizenshipPicker as AppCompatButton).setHint(StringResources.localized(R.string.pinRegistration_createAccount_citizenship))
        viewBinding.titleGender.setText(StringResources.localized(R.string.pinRegistration_createAccount_gender))
        (viewBinding.radioMale as RadioButton).setText(StringResources.localized(R.string.pinRegistration_createAccount_genderMale))
        (viewBinding.radioFemale as RadioButton).setText(StringResources.localized(R.string.pinRegistration_createAccount_genderFemale))
        (viewBinding.radioOther as RadioButton).setText(StringResources.localized(R.string.pinRegistration_createAccount_genderOther))
        viewBinding.titleAddress.setText(StringResources.localized(R.string.pinRegistration_createAccount_address))
        (viewBinding.txtAddress as AppCompatEditText).setHint(StringResources.localized(R.string.pinRegistration_createAccount_addressPlaceholder))
        viewBinding.titleCity.setText(StringResources.localized(R.string.pinRegistration_createAccount_city))
        (viewBinding.txtCity as AppCompatEditText).setHint(StringResources.localized(R.string.pinRegistration_createAccount_cityPlaceholder))
        viewBinding.titleCap.setText(StringResources.localized(R.string.pinRegistration_createAccount_postalCode))
        (viewBinding.txtCap as AppCompatEditText).setHint(StringResources.localized(R.string.pinRegistration_createAccount_postalCodePlaceholder))
        // The country title gets a hint here, while the other titles get text.
        viewBinding.titleCountry.setHint(StringResources.localized(R.string.pinRegistration_createAccount_country))
        (viewBinding.countryPicker as AppCompatButton).setHint(StringResources.localized(R.string.pinRegistration_createAccount_country))
        (viewBinding.btnSend as AppCompatButton).setText(StringResources.localized(R.string.pinRegistration_createAccount_continueCTA))

        viewBinding.titleName.setText(StringResources.localized(R.string.pinRegistration_createAccount_userName))
        viewBinding.titleSurname.setText(StringResources.localized(R.string.pinRegistration_createAccount_userSurname))
        // Only the titles for name, surname and email are set; their value views txtName,
        // txtSurname and txtMail are not written in this method.
        viewBinding.titleEmail.setText(StringResources.localized(R.string.pinRegistration_createAccount_userMail))

        // Handle click
        (viewBinding.btnBirthday as AppCompatButton).setOnClickListener(ProfileClickListener(this, 0))
        (viewBinding.btnSend as AppCompatButton).setOnClickListener(ProfileClickListener(this, 1))

        // Show hud
        showProgressHud()

        // Load the data
        request.load(RequestCallback(this))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // Cancelled or failed picks leave both picker buttons unchanged.
        if (resultCode == Activity.RESULT_OK)
        {
            // GenericListActivity returns the chosen row under the "ExtraViewModel" key.
            val result = data?.getStringExtra("ExtraViewModel")
            // An OK result without that extra returns here, before the super call at the end.
            if (result == null) return
            when (requestCode)
            {
                // Code 1 is the country list; the label must equal a description exactly, case
                // included, or the button keeps its text.
                1 ->
                {
                    val country = request.countries.firstOrNull { it.description == result }
                    if (country != null) (viewBinding.countryPicker as AppCompatButton).setText(country.description)
                }
                // Code 2 is the citizenship list, matched on displayLabel in the same exact way;
                // any other request code only reaches the super call.
                2 ->
                {
                    val citizenship = request.citizenships.firstOrNull { it.displayLabel == result }
                    if (citizenship != null) (viewBinding.citizenshipPicker as AppCompatButton).setText(citizenship.displayLabel)
                }
            }
        }

        // Call super
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * setupWindow also runs in onCreate, so on first start it runs twice, and again on each return
     * from the list screen.
     */
    override fun onResume()
    {
        super.onResume()

        // Prepare the window
        setupWindow()
    }


    /**
     * Moves the current selection to the top of items and opens GenericListActivity with
     * requestCode, which onActivityResult handles as 1 for country and 2 for citizenship.
     */
    fun openListSelection(token: String, items: List<String>, selected: String, requestCode: Int)
    {
        // Get all the items minus the current selected
        val newList = items.filter { it.lowercase() != selected.lowercase() }.toMutableList()

        // Get the current selected item
        val selection = items.firstOrNull { it.lowercase() == selected.lowercase() }
        // Items ["Italy", "France", "Spain"] with selected "france" give ["France", "Italy",
        // "Spain"]; with no match the order stays as given, and two entries differing only in case
        // are both removed but only the first is put back.
        if (selection != null) newList.add(0, selection)

        // Open the generic list activity
        val intent = Intent(this, GenericListActivity::class.java)
        // Entries, token, query and the enabled flag travel through the shared SessionState fields
        // rather than intent extras, so they must be set before the list activity starts and reads
        // them.
        SessionState.entries = newList
        SessionState.token = token
        // The raw selected string is passed as the query even when it matched no item.
        SessionState.query = selected
        SessionState.enabled = true

        // Prepare transition animation
        val animation = ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        // The options bundle from makeSceneTransitionAnimation with no shared elements only asks
        // for the window transition.
        startActivityForResult(intent, requestCode, animation)
    }

}
