/*
 * Shows and edits a user's contact details (address, email, three phone numbers and a contact
 * preference) and sends each change as a patch to the profile. onCreateView builds the view
 * binding, shows an empty state and starts loading lookup data through contactRepository;
 * showContent then fills the fields from viewModel and attaches editor and picker listeners.
 * Picker results return through onActivityResult, and edits, picks and preference changes all end
 * in submitPatch. submitPatch stores a progress HUD in MyFerrariApp.progressHud and, on success,
 * calls showContent again, so every field and listener is rebuilt from the updated profile.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.FragmentContactsBinding
import app.ferrari.fadeIn
import app.ferrari.showToast
import app.listeners.PhoneTypeCheckListener
import app.model.LookupItem
import app.model.PLPhoneCountryCode
import app.model.ProfileField
import app.profile.ui.EmptyStateType
import app.viewmodel.ContactOptionsViewModel
import app.viewmodel.ProfileViewModel
import com.kaopiz.kprogresshud.KProgressHUD
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.activity.GenericListActivity
import it.renrodex.myferrari.view.EmptyStateView
import kotlin.jvm.internal.Ref

class ContactsFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only in onCreateView; every method reads it with !!, so calling them before the view
     * exists throws.
     */
    var binding: FragmentContactsBinding? = null
    var viewModel: ProfileViewModel? = null
    /**
     * Supplies the country and phone-code lookup lists used by showContent and onActivityResult,
     * and builds the patch maps that submitPatch sends.
     */
    var contactRepository = ContactOptionsViewModel()

    /**
     * Renders the current viewModel state; it runs again after each successful patch, so it must
     * be safe to repeat and it replaces earlier listeners.
     */
    fun showContent() {
        try {
            val hud = MyFerrariApp.progressHud
            hud.dismiss()
        } catch (e: Exception) {
            // The HUD may not have been created yet
        }
        fadeIn(binding!!.mainContainer)

        val address = viewModel?.address
        val contacts = viewModel?.contacts
        val preference = contacts?.preference ?: ""

        // Only the exact string "PHONE" selects the phone option; null, empty or any other value
        // selects email.
        when(preference) {
            "PHONE" -> binding!!.radioPhone.isChecked = true
            else -> binding!!.radioEmail.isChecked = true
        }

        bindTextField(binding!!.txtCountry, address?.state, ProfileField.State)
        bindTextField(binding!!.txtEmail, contacts?.email, ProfileField.Email)
        bindTextField(binding!!.txtAddress, address?.streetName, ProfileField.StreetName)
        bindTextField(binding!!.txtCity, address?.city, ProfileField.City)
        bindTextField(binding!!.txtCap, address?.zip, ProfileField.Zip)

        // Matches the address country against territoryCode; if no country matches, or the address
        // is null, the state field is shown empty.
        val country = contactRepository.countries.firstOrNull { it.territoryCode == address?.country }
        // The value sits in a Ref so the picker listener receives the holder itself, not a copied
        // string.
        val countryShortName = Ref.ObjectRef<String>()
        countryShortName.element = country?.territoryShortName ?: ""

        binding!!.txtState.setText(countryShortName.element)
        binding!!.btnState.setOnClickListener(CountryPickerClickListener(this, countryShortName, 0))

        val mobileCountryCode = Ref.ObjectRef<String>()
        mobileCountryCode.element = ""
        val phoneCountryCode = Ref.ObjectRef<String>()
        phoneCountryCode.element = ""
        val officeCountryCode = Ref.ObjectRef<String>()
        officeCountryCode.element = ""

        // When contacts is null the prefix texts are left as they were and all three codes stay
        // empty. A null country code still shows a bare "+".
        contacts?.let { contact ->
            mobileCountryCode.element = contact.mobile.countryCode ?: ""
            binding!!.txtPrefixMobilePhone.setText("+${mobileCountryCode.element}")
            phoneCountryCode.element = contact.phone.countryCode ?: ""
            binding!!.txtPrefixPhone.setText("+${phoneCountryCode.element}")
            officeCountryCode.element = contact.office.countryCode ?: ""
            binding!!.txtPrefixOfficePhone.setText("+${officeCountryCode.element}")
        }

        // Each phone field is bound with the prefix code read above, so the values must be set
        // before these calls.
        bindPhoneField(binding!!.txtMobilePhone, contacts?.mobile?.number, mobileCountryCode.element, ProfileField.Mobile)
        bindPhoneField(binding!!.txtPhone, contacts?.phone?.number, phoneCountryCode.element, ProfileField.Phone)
        bindPhoneField(binding!!.txtOfficePhone, contacts?.office?.number, officeCountryCode.element, ProfileField.Office)

        binding!!.btnPrefixMobilePhone.setOnClickListener(CountryPickerClickListener(this, mobileCountryCode, 1))
        binding!!.btnPrefixPhone.setOnClickListener(CountryPickerClickListener(this, phoneCountryCode, 2))
        binding!!.btnPrefixOfficePhone.setOnClickListener(CountryPickerClickListener(this, officeCountryCode, 3))
    }

    /**
     * Only RESULT_OK with a non-null string extra is handled; anything else falls through to the
     * superclass. The extra is matched by title against the lookup list for the request code, and
     * an extra matching nothing is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val extra = intent?.getStringExtra("ExtraViewModel") ?: return

            when (requestCode) {
                1 -> {
                    val country = contactRepository.countries.firstOrNull { it.title == extra }
                    if (country != null) {
                        // No patch is sent when the picked title equals the state text ignoring
                        // case, e.g. picking "italy" while "Italy" is shown.
                        if (!binding!!.txtState.text.toString().equals(country.title, ignoreCase = true)) {
                            submitPatch(contactRepository.makePatchDictionary(ProfileField.Country, country.code))
                        }
                    }
                }

                2 -> {
                    val phoneCode = (contactRepository.mobilePhoneCodes.firstOrNull { it.title == extra })
                    if (phoneCode != null) {
                        // The patch is skipped inside submitPhonePatch when this is false. A null
                        // stored country code counts as a change against any non-null picked code.
                        val changed = phoneCode.phoneCountryCode != viewModel?.contacts?.mobile?.countryCode
                        // The number sent is whatever the field holds now, including edits not yet
                        // submitted.
                        submitPhonePatch(phoneCode, ProfileField.Mobile, changed, binding!!.txtMobilePhone.text.toString())
                    }
                }

                3 -> {
                    val firstOrNull = contactRepository.phoneCodes.firstOrNull { it.title == extra }
                    if (firstOrNull != null) {
                        val phoneCountryCodeChanged = firstOrNull.phoneCountryCode != viewModel?.contacts?.phone?.countryCode
                        submitPhonePatch(firstOrNull, ProfileField.Phone, phoneCountryCodeChanged, binding!!.txtPhone.text.toString())
                    }
                }

                4 -> {
                    val officePhoneCode = (contactRepository.officePhoneCodes.firstOrNull { it.title == extra })
                    if (officePhoneCode != null) {
                        val officePhoneChanged = officePhoneCode.phoneCountryCode != viewModel?.contacts?.office?.countryCode
                        submitPhonePatch(officePhoneCode, ProfileField.Office, officePhoneChanged, binding!!.txtOfficePhone.text.toString())
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Builds the binding by hand from the inflated layout; any missing view stops creation with
     * the resource name in the exception.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_contacts, container, false)

        // Looks up a child view and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        binding =
            FragmentContactsBinding(
                rootView = inflate as ConstraintLayout,
                addressContainer = findRequiredView(R.id.address_container),
                btnPrefixMobilePhone = findRequiredView(R.id.btn_prefix_mobile_phone),
                btnPrefixOfficePhone = findRequiredView(R.id.btn_prefix_office_phone),
                btnPrefixPhone = findRequiredView(R.id.btn_prefix_phone),
                btnState = findRequiredView(R.id.btn_state),
                capContainer = findRequiredView(R.id.cap_container),
                cityContainer = findRequiredView(R.id.city_container),
                countryContainer = findRequiredView(R.id.country_container),
                emailContainer = findRequiredView(R.id.email_container),
                emptyState = findRequiredView(R.id.empty_state),
                endVertical = findRequiredView(R.id.end_vertical),
                mainContainer = findRequiredView(R.id.main_container),
                mobilePhoneContainer = findRequiredView(R.id.mobile_phone_container),
                officePhoneContainer = findRequiredView(R.id.office_phone_container),
                phoneContainer = findRequiredView(R.id.phone_container),
                radioContactType = findRequiredView(R.id.radio_contact_type),
                radioEmail = findRequiredView(R.id.radio_email),
                radioPhone = findRequiredView(R.id.radio_phone),
                scrollview = findRequiredView(R.id.scrollview),
                stateContainer = findRequiredView(R.id.state_container),
                titleAddress = findRequiredView(R.id.title_address),
                titleCap = findRequiredView(R.id.title_cap),
                titleCity = findRequiredView(R.id.title_city),
                titleContactType = findRequiredView(R.id.title_contact_type),
                titleCountry = findRequiredView(R.id.title_country),
                titleEmail = findRequiredView(R.id.title_email),
                titleMobilePhone = findRequiredView(R.id.title_mobile_phone),
                titleOfficePhone = findRequiredView(R.id.title_office_phone),
                titlePhone = findRequiredView(R.id.title_phone),
                titleState = findRequiredView(R.id.title_state),
                txtAddress = findRequiredView(R.id.txt_address),
                txtCap = findRequiredView(R.id.txt_cap),
                txtCity = findRequiredView(R.id.txt_city),
                txtCountry = findRequiredView(R.id.txt_country),
                txtEmail = findRequiredView(R.id.txt_email),
                txtMobilePhone = findRequiredView(R.id.txt_mobile_phone),
                txtOfficePhone = findRequiredView(R.id.txt_office_phone),
                txtPhone = findRequiredView(R.id.txt_phone),
                txtPrefixMobilePhone = findRequiredView(R.id.txt_prefix_mobile_phone),
                txtPrefixOfficePhone = findRequiredView(R.id.txt_prefix_office_phone),
                txtPrefixPhone = findRequiredView(R.id.txt_prefix_phone),
                txtState = findRequiredView(R.id.txt_state)
            )

        // The empty state is set up before any data arrives; the data load started below goes
        // through DataLoadCallback.
        EmptyStateView.showStateWithDefaults(binding!!.emptyState, EmptyStateType.GenericContentError, null, false, false, 10)
        binding!!.radioContactType.setOnCheckedChangeListener(PhoneTypeCheckListener(this))

        contactRepository.loadData(DataLoadCallback(this))
        return binding!!.root
    }

    /**
     * Each call creates a new HUD and replaces the shared one in MyFerrariApp.progressHud, which
     * is the instance that later dismiss calls act on.
     */
    fun submitPatch(patchContent: HashMap<String, Any>) {
        // Configure and show the progress HUD
        val hud = KProgressHUD(requireContext())
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        hud.setLabel(null)
        hud.setCancellable(false)
        hud.setAnimationSpeed(2)
        hud.setDimAmount(0.8f)
        MyFerrariApp.progressHud = hud
        // The HUD has just been built, so this check passes and show runs each time.
        if (!hud.isShowing) {
            hud.show()
        }

        // With a null `viewModel` no request is made and the HUD stays up. On failure the HUD is
        // dismissed and a toast is shown; the re-render below runs on success only.
        viewModel?.updateProfile(patchContent = patchContent, callback = { result ->
            result.exceptionOrNull()?.let { error ->
                try {
                    // The shared HUD is read again here, not the local one, so a newer patch's HUD
                    // would be the one dismissed.
                    MyFerrariApp.progressHud.dismiss()
                } catch (e: Exception) {
                    // The HUD may not have been created yet
                }
                showToast(requireContext(), error.localizedMessage)
            }

            if (result.isSuccess) {
                try {
                    val currentHud = MyFerrariApp.progressHud
                    currentHud.dismiss()
                } catch (e: Exception) {
                    // The HUD may not have been created yet
                }
                // Rebuilds the screen from the updated profile; this also resets listeners whose
                // stored values came from the old profile.
                showContent()
            }
        })
    }

    /**
     * Sends a phone patch only when the country code changed. phoneCode must be a
     * PLPhoneCountryCode or the cast throws ClassCastException.
     */
    fun submitPhonePatch(
        phoneCode: LookupItem,
        profileField: ProfileField,
        phoneCountryCodeChanged: Boolean,
        number: String
    ) {
        if (!phoneCountryCodeChanged) { return }
        submitPatch(
            patchContent = contactRepository.makePhonePatchDictionary(
                profileField,
                (phoneCode as PLPhoneCountryCode).code,
                phoneNumber = number
            )
        )
    }

    /**
     * Passes the picker a list with the current entry moved to the front, matched ignoring case.
     * For example, countries [Italy, France, Spain] with refValue "france" become [France, Italy,
     * Spain]. If nothing matches, the order is unchanged.
     */
    fun openCountryPicker(title: String, countries: List<String>, refValue: String, requestCode: Int) {
        // All entries equal to refValue ignoring case are removed, but only the first is added
        // back, so duplicates collapse to one.
        val countriesWithoutCurrent = countries.filter { it.lowercase() != refValue.lowercase() }.toMutableList()
        val currentCountry = countries.firstOrNull { it.lowercase() == refValue.lowercase() }

        currentCountry?.let { countriesWithoutCurrent.add(0, currentCountry) }

        GenericListActivity.start(requireActivity(), this, title, countriesWithoutCurrent, refValue, requestCode)
    }

    /**
     * The value shown at bind time is passed to the editor listener together with the field it
     * patches.
     */
    fun bindTextField(editText: AppCompatEditText, value: String?, profileType: ProfileField) {
        editText.setText(value)
        editText.setOnEditorActionListener(PatchEditorActionListener(value, this, profileType))
    }

    /**
     * Like bindTextField, but also hands the listener the phone prefix code the number belongs to.
     */
    fun bindPhoneField(editText: AppCompatEditText, value: String?, refValue: String, profileType: ProfileField) {
        editText.setText(value)
        editText.setOnEditorActionListener(SearchEditorListener(value, this, profileType, refValue))
    }

    /**
     * Skips the request when the choice equals the stored preference. A null stored preference
     * never matches, so any choice is sent.
     */
    fun submitPreference(preference: String) {
        val enteredValue = viewModel?.contacts?.preference
        if (preference == enteredValue) { return }
        submitPatch(contactRepository.makePatchDictionary(ProfileField.Preference, preference))
    }
}
