/*
 * Shows and edits a profile's contact data: preferred contact method, email, address fields and
 * three phone numbers, each with a country prefix. In onViewCreated it subscribes to profile
 * events and asks the view model for countries, three country-code lists and the preferred contact
 * method, disabling each picker button before its request and observing the matching LiveData on
 * the view lifecycle. setupUi fills the views from a ProfileContact and attaches editor and radio
 * listeners that hold a reference to this fragment. List choices go through GenericListActivity
 * via four result launchers, and submitProfileContact sends a nested map to the view model and
 * observes the update result.
 */
package it.renrodex.myferrari.fragment.profile.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.generic_list.GenericListActivity
import it.renrodex.myferrari.core.manager.IEventManager
import it.renrodex.myferrari.databinding.FragmentContactsBinding
import it.renrodex.myferrari.extension.disable
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.PLDataType
import it.renrodex.myferrari.model.profile.lovva.section
import javax.inject.Inject
import unnamed.ContactObserver
import unnamed.ContactResultListener
import unnamed.CountriesObserver
import unnamed.EventProfileObserver
import unnamed.FieldEditorActionListener
import unnamed.ObserverAdapter
import unnamed.PhoneEditorActionListener
import unnamed.PreferredContactMethodObserver
import unnamed.RadioCheckedChangeListener

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment() {

    @Inject
    lateinit var eventManager: IEventManager

    companion object {

        @JvmStatic
        fun newInstance() = ContactsFragment()

        /**
         * Launch codes only select which launcher openGenericListActivity uses; the result
         * listeners get their own indices 0 to 3, not these values.
         */
        const val LAUNCH_CODE_COUNTRY = 5
        const val LAUNCH_CODE_MOBILE = 6
        const val LAUNCH_CODE_PREFIX = 7
        const val LAUNCH_CODE_PREFIX_OFFICE = 8

        /**
         * Nests the value under the type's value and then under its section's value; if the
         * section value is S and the type value is K, the result is {S: {K: value}}.
         */
        fun buildSectionEntry(type: PLDataType, value: Any?): HashMap<String, Any?> {
            return hashMapOf(
                type.section.value to hashMapOf(
                    type.value to value
                )
            )
        }

        /**
         * The formatted text substitutes an empty string for each null part: prefix "39" and
         * number "3331234567" give "+39 3331234567", a null prefix gives "+ 3331234567", and both
         * null give "+ ".
         */
        fun buildFormattedPhoneEntry(
            type: PLDataType,
            prefix: String?,
            number: String?
        ): HashMap<String, Any?> {
            return hashMapOf(
                type.section.value to hashMapOf(
                    type.value to hashMapOf(
                        "countryCode" to prefix,
                        "number" to number,
                        "formatted" to "+${prefix ?: ""} ${number ?: ""}"
                    )
                )
            )
        }
    }

    override val _viewModel: ContactsViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentContactsBinding? = null

    /**
     * Throws if read before the view is inflated or after it is destroyed.
     */
    val viewBinding: FragmentContactsBinding
        get() = binding!!

    private fun bindTextField(text: AppCompatEditText, value: String?, field: PLDataType) {
        text.setText(value)
        text.setOnEditorActionListener(FieldEditorActionListener(value, this, field))
    }

    /**
     * The four launchers are registered in property initializers, so registration happens while
     * the fragment is being constructed, before it reaches the CREATED state that
     * registerForActivityResult requires.
     */
    private val launcherCountry =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactResultListener(this, 0))

    private val launcherMobile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactResultListener(this, 1))

    private val launcherPrefix =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactResultListener(this, 2))

    private val launcherPrefixOffice =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactResultListener(this, 3))

    // Opens the picker with the currently selected item moved to the top of the list
    private fun openGenericListActivity(
        title: String,
        items: List<GenericListActivity.Item>,
        selected: GenericListActivity.Item,
        launchCode: Int
    ) {
        // Matching ignores case. Items ["Italy", "France"] with selected "italy" become
        // ["France"], and then "Italy" is put back at index 0. If several items differ only in
        // case, all of them are dropped and only the first one returns.
        val sortedItems = items.filter {
            it.text.lowercase() != selected.text.lowercase()
        }.toMutableList()
        items.firstOrNull {
            it.text.lowercase() == selected.text.lowercase()
        }?.let { sortedItems.add(0, it) }
        // This overload launches only for LAUNCH_CODE_COUNTRY.
        if (launchCode == LAUNCH_CODE_COUNTRY) {
            launcherCountry.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
        }
    }

    // Opens the picker with the currently selected value moved to the top of the list
    internal fun openGenericListActivity(
        title: String,
        items: List<String>,
        selected: String,
        launchCode: Int
    ) {
        val sortedItems = items.filter {
            it.lowercase() != selected.lowercase()
        }.toMutableList()
        items.firstOrNull {
            it.lowercase() == selected.lowercase()
        }?.let { sortedItems.add(0, it) }
        // An unknown launch code falls through the when, so no picker opens.
        when (launchCode) {
            LAUNCH_CODE_COUNTRY -> launcherCountry.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
            LAUNCH_CODE_MOBILE -> launcherMobile.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
            LAUNCH_CODE_PREFIX -> launcherPrefix.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
            LAUNCH_CODE_PREFIX_OFFICE -> launcherPrefixOffice.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
        }
    }

    internal fun setupUi(contact: ProfileContact) {
        viewBinding.emptyState.invisible()
        viewBinding.mainContainer.fadeIn()
        // The listener is attached after the radio buttons are set, so binding sends no update.
        viewBinding.radioContactType.setOnCheckedChangeListener(null)

        // A null contacts block, a null preference, or any value other than "PHONE" checks the
        // email radio button.
        val preference = contact.contacts?.preference ?: ""
        if (preference == "PHONE") {
            viewBinding.radioPhone.isChecked = true
        } else {
            viewBinding.radioEmail.isChecked = true
        }
        viewBinding.radioContactType.setOnCheckedChangeListener(RadioCheckedChangeListener(this, contact, 2))

        bindTextField(viewBinding.state, contact.address?.state, PLDataType.State)
        bindTextField(viewBinding.txtEmail, contact.contacts?.email, PLDataType.Email)
        bindTextField(viewBinding.txtAddress, contact.address?.streetName, PLDataType.StreetName)
        bindTextField(viewBinding.txtCity, contact.address?.city, PLDataType.City)
        bindTextField(viewBinding.txtCap, contact.address?.zip, PLDataType.Zip)

        // When contacts is null, the view-model prefixes and the prefix text fields keep their
        // earlier values.
        contact.contacts?.let { contacts ->
            _viewModel.mobilePrefix = contacts.mobile.countryCode ?: ""
            viewBinding.txtPrefixMobilePhone.setText("+${_viewModel.mobilePrefix}")
            _viewModel.prefix = contacts.phone.countryCode ?: ""
            viewBinding.txtPrefixPhone.setText("+${_viewModel.prefix}")
            _viewModel.officePrefix = contacts.office.countryCode ?: ""
            viewBinding.txtPrefixOfficePhone.setText("+${_viewModel.officePrefix}")
        }

        // Each phone listener captures the number and prefix as they stand when setupUi runs, so
        // it needs a new setupUi call to see later prefix changes.
        val mobilePhone = viewBinding.mobilePhone
        val mobileNumber = contact.contacts?.mobile?.number
        val mobilePrefix = _viewModel.mobilePrefix ?: ""
        mobilePhone.setText(mobileNumber)
        mobilePhone.setOnEditorActionListener(
            PhoneEditorActionListener(mobileNumber, this, PLDataType.Mobile, mobilePrefix)
        )

        val txtPhone = viewBinding.txtPhone
        val phoneNumber = contact.contacts?.phone?.number
        val phonePrefix = _viewModel.prefix ?: ""
        txtPhone.setText(phoneNumber)
        txtPhone.setOnEditorActionListener(
            PhoneEditorActionListener(phoneNumber, this, PLDataType.Phone, phonePrefix)
        )

        val txtOfficePhone = viewBinding.txtOfficePhone
        val officeNumber = contact.contacts?.office?.number
        val officePrefix = _viewModel.officePrefix ?: ""
        txtOfficePhone.setText(officeNumber)
        txtOfficePhone.setOnEditorActionListener(
            PhoneEditorActionListener(officeNumber, this, PLDataType.Office, officePrefix)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentContactsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view tree while the
        // fragment instance itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // asLiveData together with viewLifecycleOwner limits collection of the event flow to the
        // time the view exists.
        eventManager
            .eventProfile
            .asLiveData()
            .observe(viewLifecycleOwner, ObserverAdapter(
                0, EventProfileObserver(this)
            ))

        // Each picker button is disabled before its data request starts, so it cannot be used
        // while its list is still empty.
        viewBinding.btnCountry.disable()
        _viewModel.countries()
        _viewModel.countriesData.observe(viewLifecycleOwner, ObserverAdapter(
            0, CountriesObserver(this)
        ))

        viewBinding.prefixPhone.disable()
        _viewModel.phoneCountryCode()

        _viewModel.phoneCountryCodeData.observe(viewLifecycleOwner, ObserverAdapter(
            0, ContactObserver(this, 0)
        ))

        viewBinding.prefixMobilePhone.disable()
        _viewModel.mobileCountryCode()

        _viewModel.mobileCountryCodeData.observe(viewLifecycleOwner, ObserverAdapter(
            0, ContactObserver(this, 1)
        ))

        viewBinding.prefixOfficePhone.disable()
        _viewModel.officeCountryCode()

        _viewModel.officeCountryCodeData.observe(viewLifecycleOwner, ObserverAdapter(
            0, ContactObserver(this, 2)
        ))

        // Unlike the other requests, this one disables no view before it starts.
        _viewModel.preferredContactMethod()
        _viewModel.preferredContactMethodData.observe(viewLifecycleOwner, ObserverAdapter(
            0, PreferredContactMethodObserver.INSTANCE
        ))

    }

    /**
     * The map's values may be null even though the cast declares them as Any; the cast is not
     * checked at runtime because of generic type erasure.
     */
    internal fun submitProfileContact(contactData: java.util.HashMap<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        _viewModel.updateProfileContact(contactData as java.util.HashMap<String, Any>)
        // The earlier observer is removed before a new one is registered, so only one stays bound
        // to the view lifecycle.
        _viewModel.updateProfileContactData.removeObservers(viewLifecycleOwner)
        // The update result is handled by ContactObserver with index 3, which is separate from the
        // indices 0 to 2 used for the prefix lists.
        _viewModel.updateProfileContactData.observe(viewLifecycleOwner,
            ObserverAdapter(
                0, ContactObserver(this, 3)
            )
        )
    }

}
