package unnamed

import android.app.Activity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import it.renrodex.myferrari.core.manager.ProfileEvent
import it.renrodex.myferrari.extension.enable
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.onError
import it.renrodex.myferrari.fragment.profile.contacts.ContactsFragment
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.HobbyPhoneCountryCode
import it.renrodex.myferrari.model.profile.lovva.PLCountriesResponse
import it.renrodex.myferrari.model.profile.lovva.PLDataType
import it.renrodex.myferrari.model.profile.lovva.PLPhoneCountryCodesResponse
import it.renrodex.myferrari.util.Resource

// The contacts page's (ContactsFragment) observers and listeners.

/** How a phone country code reads in the picker, e.g. "Italy (+39)". */
private val HobbyPhoneCountryCode.pickerText: String get() = "$territoryShortName (+$phoneCountryCode)"

/** The profile as loaded: it fills the page; a failed load shows the page's empty state. */
class EventProfileObserver(private val fragment: ContactsFragment) : (ProfileEvent) -> Unit {
    override fun invoke(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.Success -> fragment.setupUi(event.profile)
            is ProfileEvent.Error -> fragment.viewBinding.emptyState.visible()
            ProfileEvent.None -> {}
        }
    }
}

/**
 * The countries: the field shows the profile's country by name, and the country button (enabled
 * now) opens the list of them all with it on top.
 */
class CountriesObserver(private val fragment: ContactsFragment) : (Resource<PLCountriesResponse>) -> Unit {
    override fun invoke(resource: Resource<PLCountriesResponse>) {
        val countries = (resource as? Resource.Success)?.data ?: return
        fragment._viewModel.localStates = countries
        val binding = fragment.viewBinding
        val code = fragment._viewModel.profileContact?.address?.country
        binding.country.setText(countries.items.firstOrNull { it.territoryCode == code }?.territoryShortName ?: "")
        binding.btnCountry.enable()
        binding.btnCountry.setOnClickListener {
            fragment.openGenericListActivity(
                binding.titleCountry.text.toString(),
                countries.items.map { it.territoryShortName },
                binding.country.text.toString(),
                ContactsFragment.LAUNCH_CODE_COUNTRY
            )
        }
    }
}

/**
 * id 0, 1, 2: the phone, mobile and office country codes, each enabling its prefix button, which
 * opens the list of codes with the number's own on top. id 3: the answer to a change of the
 * contacts, which fills the page again (or tells the error).
 */
class ContactObserver(private val fragment: ContactsFragment, private val id: Int) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (id == 3) {
            when (resource) {
                is Resource.Success -> fragment.setupUi(resource.data as ProfileContact)
                is Resource.Error -> fragment.onError(resource.message.orEmpty())
                is Resource.Loading -> {}
            }
            return
        }
        val codes = (resource as? Resource.Success)?.data as? PLPhoneCountryCodesResponse ?: return
        val viewModel = fragment._viewModel
        val binding = fragment.viewBinding
        val (button, title, prefix, launchCode) = when (id) {
            0 -> {
                viewModel.localPhoneCodes = codes
                Quad(binding.prefixPhone, binding.titlePhone, viewModel.prefix, ContactsFragment.LAUNCH_CODE_PREFIX)
            }
            1 -> {
                viewModel.localMobilePhoneCodes = codes
                Quad(binding.prefixMobilePhone, binding.titleMobilePhone, viewModel.mobilePrefix, ContactsFragment.LAUNCH_CODE_MOBILE)
            }
            else -> {
                viewModel.localOfficePhoneCodes = codes
                Quad(binding.prefixOfficePhone, binding.titleOfficePhone, viewModel.officePrefix, ContactsFragment.LAUNCH_CODE_PREFIX_OFFICE)
            }
        }
        button.enable()
        button.setOnClickListener {
            val current = codes.items.firstOrNull { it.phoneCountryCode == prefix }?.pickerText ?: ""
            fragment.openGenericListActivity(title.text.toString(), codes.items.map { it.pickerText }, current, launchCode)
        }
    }

    private data class Quad(val button: TextView, val title: TextView, val prefix: String?, val launchCode: Int)
}

/**
 * What the list page answers (extra "value", the chosen text). id 0: a country other than the
 * one shown is sent; 1, 2, 3: a mobile, phone or office code other than the number's own is sent
 * with the number as the field shows it.
 */
class ContactResultListener(private val fragment: ContactsFragment, private val id: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val value = result.data?.getStringExtra("value") ?: return
        val viewModel = fragment._viewModel
        val binding = fragment.viewBinding
        when (id) {
            0 -> {
                val country = viewModel.localStates?.items?.firstOrNull { it.territoryShortName == value } ?: return
                if (binding.country.text.toString().equals(value, ignoreCase = true)) return
                fragment.submitProfileContact(ContactsFragment.buildSectionEntry(PLDataType.Country, country.territoryCode))
            }
            1 -> sendCode(viewModel.localMobilePhoneCodes, value, viewModel.mobilePrefix, PLDataType.Mobile, binding.mobilePhone)
            2 -> sendCode(viewModel.localPhoneCodes, value, viewModel.prefix, PLDataType.Phone, binding.txtPhone)
            3 -> sendCode(viewModel.localOfficePhoneCodes, value, viewModel.officePrefix, PLDataType.Office, binding.txtOfficePhone)
        }
    }

    private fun sendCode(codes: PLPhoneCountryCodesResponse?, value: String, prefix: String?, type: PLDataType, number: EditText) {
        val code = codes?.items?.firstOrNull { it.pickerText == value } ?: return
        if (code.phoneCountryCode == prefix) return
        fragment.submitProfileContact(
            ContactsFragment.buildFormattedPhoneEntry(type, code.phoneCountryCode, number.text.toString())
        )
    }
}

/** A text field's editor action: a text other than the one bound is sent as the field's new value. */
class FieldEditorActionListener(
    private val value: String?,
    private val fragment: ContactsFragment,
    private val field: PLDataType
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val text = view.text.toString()
        if (text != value.orEmpty()) fragment.submitProfileContact(ContactsFragment.buildSectionEntry(field, text))
        return false
    }
}

/** A phone field's editor action: a number other than the one bound is sent with the field's prefix. */
class PhoneEditorActionListener(
    private val number: String?,
    private val fragment: ContactsFragment,
    private val type: PLDataType,
    private val prefix: String
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val text = view.text.toString()
        if (text != number.orEmpty()) fragment.submitProfileContact(ContactsFragment.buildFormattedPhoneEntry(type, prefix, text))
        return false
    }
}

/**
 * The contact-type radio buttons (id 2: the contacts page): phone or e-mail, sent when it is not
 * the profile's preference.
 */
class RadioCheckedChangeListener(
    private val fragment: ContactsFragment,
    private val contact: ProfileContact,
    private val id: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val preference = if (checkedId == fragment.viewBinding.radioPhone.id) "PHONE" else "EMAIL"
        if (preference == contact.contacts?.preference) return
        fragment.submitProfileContact(ContactsFragment.buildSectionEntry(PLDataType.Preference, preference))
    }
}
