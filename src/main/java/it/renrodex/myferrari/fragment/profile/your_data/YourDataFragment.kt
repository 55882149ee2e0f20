/*
 * Shows a profile contact's personal details and sends each edit to the view model as its own
 * update: birthday, number of children, gender, marital status, and four list-picked fields
 * (occupation, mother tongue, citizenship, communication language). onViewCreated binds the cached
 * contact, binds it again on every profileUiState emission, and starts the lookup loads. Each edit
 * is wrapped by buildDetailsMap into {"details": {key: value}} and passed to sendUpdate. A list
 * field opens GenericListActivity through one of four result launchers chosen by a launch code.
 * The returned string is matched back to a lookup item, whose code goes out through updateHobby.
 * isBindingContact keeps the radio listeners quiet while stored values are applied.
 */
package it.renrodex.myferrari.fragment.profile.your_data

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.generic_list.GenericListActivity
import it.renrodex.myferrari.databinding.FragmentYourDataBinding
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.disable
import it.renrodex.myferrari.extension.enable
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.HobbyItem
import it.renrodex.myferrari.model.profile.lovva.HobbyItemDisplay
import it.renrodex.myferrari.model.profile.lovva.HobbyItemMeaning
import it.renrodex.myferrari.model.profile.lovva.PLDataType
import it.renrodex.myferrari.service.SettingsProvider
import java.time.LocalDate
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class YourDataFragment : Hilt_YourDataFragment() {

    companion object {

        /**
         * These codes only tell openGenericListActivity which of the four launchers to use, so
         * they need to be distinct.
         */
        const val LAUNCH_CODE_JOB = 1
        const val LAUNCH_CODE_CITIZENSHIP = 2
        const val LAUNCH_CODE_MOTHER_TONGUE = 3
        const val LAUNCH_CODE_COMMUNICATION_LANG = 4

        @JvmStatic
        fun newInstance(): YourDataFragment = YourDataFragment()
    }

    /**
     * Overrides the superclass's view model property, and viewModels() scopes it to this fragment.
     */
    override val _viewModel: YourDataViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; viewBinding throws if read outside that
     * window.
     */
    private var binding: FragmentYourDataBinding? = null
    /**
     * True only while bindContact sets the stored gender and marital radios.
     */
    private var isBindingContact = false
    val viewBinding: FragmentYourDataBinding get() = binding!!

    /**
     * Reads the chosen string from the "value" extra and matches it against occupation titles. If
     * the result is not RESULT_OK, the extra is missing, the list is not loaded or no title
     * matches, nothing is sent.
     */
    private val jobLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // With duplicate titles the first matching item wins.
                result.data?.getStringExtra("value")?.let { value -> _viewModel.localOccupations?.items?.firstOrNull { it.title == value } }?.let { data ->
                    updateHobby(
                        HobbyItem.occupation(data),
                        PLDataType.Occupation
                    )
                }
            }
        }

    /**
     * Citizenship results are matched by title, like occupations.
     */
    private val citizenshipLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("value")?.let { value -> _viewModel.localCitizenships?.items?.firstOrNull { it.title == value } }?.let { data ->
                    updateHobby(
                        HobbyItem.citizenship(data),
                        PLDataType.Citizenship
                    )
                }
            }
        }

    /**
     * Mother tongues are matched by meaning rather than title, because bindLookups fills this list
     * from meaning.
     */
    private val motherTongueLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("value")?.let { value -> _viewModel.localMotherTongues?.items?.firstOrNull { it.meaning == value } }?.let { data ->
                    updateHobby(
                        HobbyItem.motherTongue(data),
                        PLDataType.MotherTongue
                    )
                }
            }
        }

    /**
     * Communication languages are matched by title.
     */
    private val communicationLanguageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("value")?.let { value -> _viewModel.localLanguages?.items?.firstOrNull { it.title == value } }?.let { data ->
                    updateHobby(
                        HobbyItem.communicationLanguage(data),
                        PLDataType.CommunicationLanguage
                    )
                }
            }
        }

    /**
     * Sends the item's code under the key of the given type, for example Occupation with its code
     * becomes {"details": {Occupation.value: code}}.
     */
    fun updateHobby(item: HobbyItem, type: PLDataType) {
        Timber.d("Selezionato: $item per il tipo $type")
        val details = buildDetailsMap(type, item.code)
        Timber.d("Map => $details")
        sendUpdate(details)
    }

    /**
     * Runs again on every profileUiState emission, so it reattaches the listeners each time. The
     * birthday listener keeps the contact captured on the latest call.
     */
    fun bindContact(contact: ProfileContact) = with(viewBinding) {
        mainContainer.fadeIn()
        txtBirthday.setOnSafeClickListener {
            showBirthdayPicker {
                didPickDate(contact, it)
            }
        }
        // Reads the count back from the text field rather than the contact, and non-numeric text
        // counts as 0: "2" sends 3. The field only changes when the contact is bound again.
        btnPlusChildren.setOnSafeClickListener {
            updateChildren((viewBinding.txtChildrens.text.toString().toIntOrNull() ?: 0) + 1)
        }
        // Does not go below zero: "0" gives -1, which is not sent.
        btnLessChildren.setOnSafeClickListener {
            val children = (viewBinding.txtChildrens.text.toString().toIntOrNull() ?: 0) - 1
            if (children >= 0) updateChildren(children)
        }
        // These listeners are attached before the stored values are applied below. They ignore
        // the changes made while those values are applied, so binding sends no update.
        radioGender.setOnCheckedChangeListener { _, checkedId ->
            if (isBindingContact) return@setOnCheckedChangeListener
            Timber.d("Selected $checkedId")

            // An unknown id maps to an empty string, and updateGender decides whether anything is
            // sent.
            val gender = when (checkedId) {
                R.id.radio_male -> "MALE"
                R.id.radio_female -> "FEMALE"
                R.id.radio_other -> "OTHER"
                else -> ""
            }

            updateGender(contact, gender)
        }

        radioMarried.setOnCheckedChangeListener { _, checkedId ->
            if (isBindingContact) return@setOnCheckedChangeListener
            Timber.d("Selected $checkedId")

            // Unlike gender, the marital code is sent without being compared to the stored value.
            val status = when (checkedId) {
                R.id.radio_yes_married -> "M"
                R.id.radio_no_married -> "S"
                else -> ""
            }

            val details = buildDetailsMap(PLDataType.Married, status)
            Timber.d("Mapa => $details")
            sendUpdate(details)
        }

        // Without details the listeners stay attached, but no field is filled.
        val details = contact.details ?: return@with

        // The birthdate is formatted in the user's current date format. A null formattedBirthdate
        // hides both the title and the field.
        val birthdate = details.formattedBirthdate?.let {
            it.toString(SettingsProvider.getCurrentDateFormat())
        }

        if (birthdate != null) {
            txtBirthday.setText(birthdate)
            titleBirthday.visible()
            txtBirthday.visible()
        } else {
            titleBirthday.gone()
            txtBirthday.gone()
        }

        // A null children count is shown as 0.
        txtChildrens.setText((details.children ?: 0).toString())

        isBindingContact = true
        // Matching ignores case, so "FEMALE" checks radioFemale; any other value, including null,
        // checks Other.
        when (details.gender.orEmpty().lowercase()) {
            "female" -> radioFemale.isChecked = true
            "male" -> radioMale.isChecked = true
            else -> radioOther.isChecked = true
        }

        // Only "m" in any case counts as married; every other value shows not married.
        when (details.married.orEmpty().lowercase()) {
            "m" -> radioYesMarried.isChecked = true
            else -> radioNoMarried.isChecked = true
        }
        isBindingContact = false
    }

    /**
     * The cast to HashMap<String, Any> is unchecked at runtime, so null values stay in the map.
     * The result observer is registered on the first update with the view lifecycle. When the view
     * is destroyed LiveData drops it, so the next update registers it again.
     */
    fun sendUpdate(details: HashMap<String, Any?>) {
        Timber.d("Update from sheet: $details")
        _viewModel.updateProfileContact(details as HashMap<String, Any>)
        if (!_viewModel.updateProfileContactData.hasObservers()) {
            _viewModel.updateProfileContactData.observe(viewLifecycleOwner) {
                vdListen(it) {
                    Timber.d("Success")
                }
            }
        }
    }

    /**
     * Compares against the stored gender exactly, case included, and sends only when they differ.
     */
    fun updateGender(contact: ProfileContact, gender: String?) {
        if (gender != contact.details?.gender) {
            val details = buildDetailsMap(PLDataType.Gender, gender)
            sendUpdate(details)
        }
    }

    /**
     * Returns a one-entry outer map whose "details" value holds the single changed field, for
     * example Children with 3 gives {"details": {Children.value: 3}}.
     */
    fun buildDetailsMap(type: PLDataType, value: Any?): HashMap<String, Any?> {
        return hashMapOf(
            "details" to hashMapOf(
                type.value to value
            )
        )
    }

    /**
     * Both dates are compared in display format, so picking the stored day sends nothing. The
     * server payload uses DateFormat.ServerDate, or "" if formatting yields null.
     */
    private fun didPickDate(contact: ProfileContact, date: LocalDate) {
        val pickedDate = date.toString(SettingsProvider.getCurrentDateFormat())
        val currentDate = contact.details?.formattedBirthdate?.toString(SettingsProvider.getCurrentDateFormat())
        if (!pickedDate.equals(currentDate)) {
            val details = buildDetailsMap(PLDataType.Birthday, date.toString(DateFormat.ServerDate) ?: "")
            sendUpdate(details)
        }
    }

    private fun updateChildren(children: Int) {
        sendUpdate(buildDetailsMap(PLDataType.Children, children))
    }

    /**
     * Each of the four lookups follows the same steps: enable the button when its list has items,
     * show the current value by matching lookupCode to the contact's stored code, and attach a
     * click listener. The listener opens the list with that value selected. The selected strings
     * are captured by the lambdas, so a click uses the value from the last bind.
     */
    fun bindLookups(contact: ProfileContact) = with(viewBinding) {
        if (!_viewModel.localOccupations?.items.isNullOrEmpty()) {
            btnJob.enable()
        }

        // The occupation title is uppercased with Locale.ROOT. This still matches in
        // openGenericListActivity, which compares in lowercase.
        var occupationSelected = ""
        _viewModel.localOccupations?.items?.firstOrNull {
            it.lookupCode == contact.details?.occupation
        }?.title?.uppercase(Locale.ROOT)?.let {
            occupationSelected = it
            txtJob.setText(it)
        }

        btnJob.setOnSafeClickListener {
            openGenericListActivity(
                getString(R.string.occupation),
                _viewModel.localOccupations?.items?.mapNotNull { item -> item.title }.orEmpty(),
                occupationSelected,
                LAUNCH_CODE_JOB
            )
        }

        // The mother tongue is shown and listed by meaning, not title.
        if (!_viewModel.localMotherTongues?.items.isNullOrEmpty()) {
            btnMotherTongue.enable()
        }

        var motherTongueSelected = ""
        _viewModel.localMotherTongues?.items?.firstOrNull {
            it.lookupCode == contact.details?.motherTongue
        }?.meaning?.let {
            motherTongueSelected = it
            txtMotherTongue.setText(it)
        }

        btnMotherTongue.setOnSafeClickListener {
            openGenericListActivity(
                getString(R.string.language),
                _viewModel.localMotherTongues?.items?.mapNotNull { item -> item.meaning }.orEmpty(),
                motherTongueSelected,
                LAUNCH_CODE_MOTHER_TONGUE
            )
        }

        // If no citizenship item matches the stored code, the field keeps its previous text and
        // the selection stays empty.
        if (!_viewModel.localCitizenships?.items.isNullOrEmpty()) {
            btnCitizenship.enable()
        }

        var citizenShipSelected = ""
        _viewModel.localCitizenships?.items?.firstOrNull {
            it.lookupCode == contact.details?.citizenship
        }?.title?.let {
            citizenShipSelected = it
            txtCitizenship.setText(it)
        }

        btnCitizenship.setOnSafeClickListener {
            openGenericListActivity(
                getString(R.string.citizenship),
                _viewModel.localCitizenships?.items?.mapNotNull { item -> item.title }.orEmpty(),
                citizenShipSelected,
                LAUNCH_CODE_CITIZENSHIP
            )
        }

        // Communication languages follow the same title-based steps as citizenship.
        if (!_viewModel.localLanguages?.items.isNullOrEmpty()) {
            btnCommunicationLanguage.enable()
        }

        var langSelected = ""
        _viewModel.localLanguages?.items?.firstOrNull {
            it.lookupCode == contact.details?.communicationLanguage
        }?.title?.let {
            langSelected = it
            txtCommunicationLanguage.setText(it)
        }

        btnCommunicationLanguage.setOnSafeClickListener {
            openGenericListActivity(
                getString(R.string.communication_language),
                _viewModel.localLanguages?.items?.mapNotNull { item -> item.title }.orEmpty(),
                langSelected,
                LAUNCH_CODE_COMMUNICATION_LANG
            )
        }
    }

    /**
     * Moves the selected entry, compared without case, to the front: items [A, B, C] with selected
     * "b" give [B, A, C]. If the list holds several matching entries, all are removed and only the
     * first is put back. With no match the order is unchanged.
     */
    private fun openGenericListActivity(
        title: String,
        items: List<String>,
        selected: String,
        launchCode: Int
    ) {
        val sortedItems = items.filter {
            it.lowercase() != selected.lowercase()
        }.toMutableList()
        // the currently selected entry is shown first
        items.firstOrNull {
            it.lowercase() == selected.lowercase()
        }?.let {
            sortedItems.add(0, it)
        }

        // An unknown launch code launches nothing.
        when (launchCode) {
            LAUNCH_CODE_JOB -> jobLauncher.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
            LAUNCH_CODE_CITIZENSHIP -> citizenshipLauncher.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
            LAUNCH_CODE_MOTHER_TONGUE -> motherTongueLauncher.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
            LAUNCH_CODE_COMMUNICATION_LANG -> communicationLanguageLauncher.launch(
                GenericListActivity.createIntent(requireActivity(), title, sortedItems, selected)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the container attaches the returned root.
        binding = FragmentYourDataBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds at once when the contact is already cached, so the screen does not wait for the
        // next emission.
        _viewModel.profileContact?.let {
            bindContact(it)
            bindLookups(it)
        }

        // Each emission rebinds both the contact fields and the lookup fields.
        _viewModel.profileUiState.observe(viewLifecycleOwner) {
            _viewModel.profileContact?.let { contact ->
                bindContact(contact)
                bindLookups(contact)
            }
        }

        // Each load is started before its result is observed, and the results are only logged
        // here. bindLookups reads the loaded lists from the view model.
        _viewModel.genders()
        _viewModel.gendersData.observe(viewLifecycleOwner) {
            vdListen(it) { data ->
                Timber.d("Gender mapped: $data")
            }
        }

        _viewModel.maritalStatus()
        _viewModel.maritalStatusData.observe(viewLifecycleOwner) {
            vdListen(it) { data ->
                Timber.d("Marital status mapped: $data")
            }
        }

        with(viewBinding) {
            // The job button starts disabled and is enabled by bindLookups once occupations are
            // present. Mother tongue and citizenship are enabled here regardless.
            btnJob.disable()
            _viewModel.occupations()
            _viewModel.occupationsData.observe(viewLifecycleOwner) {
                vdListen(it) { data ->
                    Timber.d("Occupations mapped: $data")
                }
            }

            btnMotherTongue.enable()
            _viewModel.motherTongues()
            _viewModel.motherTonguesData.observe(viewLifecycleOwner) {
                vdListen(it) { data ->
                    Timber.d("Mother tongues mapped: $data")
                }
            }

            btnCitizenship.enable()
            _viewModel.citizenship()
            _viewModel.citizenshipData.observe(viewLifecycleOwner) {
                vdListen(it) { data ->
                    Timber.d("Citizenship mapped: $data")
                }
            }
        }

        // Languages are loaded like the other lookups, and bindLookups enables their button when
        // items are present.
        _viewModel.languages()
        _viewModel.languagesData.observe(viewLifecycleOwner) {
            vdListen(it) { data ->
                Timber.d("Languages mapped: $data")
            }
        }
    }
}
