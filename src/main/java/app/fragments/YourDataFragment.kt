/*
 * Shows and edits the user's profile: it builds its view binding by hand, shows a progress HUD
 * while the option lists load, and later fills the controls from the view model's details. Each
 * edit is turned into a one-field patch dictionary by the options repository and sent through
 * sendProfileUpdate. On success, bindDetails runs again to refresh the screen. Choices made in the
 * selection list come back through onActivityResult, keyed by request codes 1 to 4, and are sent
 * only when they differ from the text already shown. The HUD is stored in an application-wide slot
 * so that bindDetails can dismiss it.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kaopiz.kprogresshud.KProgressHUD
import databinding.FragmentYourDataBinding
import ferrari.ccp.mobile.R
import helpers.ImageLoader
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.activity.GenericListActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.model.LookupItem
import app.model.ProfileField
import storage.SettingsStore
import app.ferrari.DateFormatType
import utils.fadeIn
import utils.showError
import app.viewmodel.ProfileOptionsRepository
import app.viewmodel.ProfileViewModel
import androidx.viewbinding.ViewBindings

class YourDataFragment : Fragment() {

    /**
     * Set in onCreateView and dereferenced with !! everywhere, so any use before the view exists
     * throws.
     */
    var binding: FragmentYourDataBinding? = null
    /**
     * When this is null, updates are silently skipped and bindDetails fills nothing from the
     * profile.
     */
    var viewModel: ProfileViewModel? = null
    /**
     * Holds the occupation, citizenship, mother tongue and language option lists that codes are
     * matched against, and builds the patch dictionaries.
     */
    var profileData: ProfileOptionsRepository = ProfileOptionsRepository()

    fun sendProfileUpdate(dict: HashMap<String, Any>) {
        val ctx = requireContext()
        val progressHUD = KProgressHUD(ctx)
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        progressHUD.setLabel(null)
        progressHUD.setCancellable(false)
        progressHUD.setAnimationSpeed(2)
        progressHUD.setDimAmount(0.8f)
        // Stored globally so that bindDetails, which is a companion function with no HUD reference
        // of its own, can dismiss it.
        MyFerrariApp.progressHud = progressHUD
        progressHUD.show()
        val vm = viewModel
        // On failure, the error is shown and the screen is not re-bound. On success, bindDetails
        // reloads every control from the updated details.
        vm?.updateProfile(dict) { result ->
            result.exceptionOrNull()?.let {
                showError(requireContext(), it.localizedMessage)
            }
            if (result.isFailure) {
                return@updateProfile
            }
            bindDetails(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks go straight to the base class. A missing result extra returns
        // without calling it.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        val value = data?.getStringExtra("ExtraViewModel") ?: return
        if (requestCode == 1) {
            val job = profileData.occupations.find { it.displayLabel == value }
            if (job != null) {
                val key = ProfileField.Occupation
                val shownField = binding!!.txtJob
                // The comparison ignores case because bindDetails shows occupations uppercased.
                // For example, if txtJob shows "ENGINEER" and "Engineer" is picked, cond is false
                // and nothing is sent.
                val cond = !shownField.text.toString().equals(job.displayLabel, true)
                submitChange(job, key, cond)
            }
        }
        if (requestCode == 2) {
            val citizenship = profileData.citizenships.find { it.displayLabel == value }
            if (citizenship != null) {
                val key = ProfileField.Citizenship
                val shownField = binding!!.txtCitizenship
                val cond = !shownField.text.toString().equals(citizenship.displayLabel, true)
                submitChange(citizenship, key, cond)
            }
        }
        if (requestCode == 3) {
            // Mother tongues are matched and displayed by meaning rather than displayLabel,
            // consistent with how bindDetails shows them.
            val language = profileData.motherTongues.find { it.meaning == value }
            if (language != null) {
                val key = ProfileField.MotherTongue
                val shownField = binding!!.txtMotherTongue
                val cond = !shownField.text.toString().equals(language.meaning, true)
                submitChange(language, key, cond)
            }
        }
        if (requestCode == 4) {
            val language = profileData.languages.find { it.displayLabel == value }
            if (language != null) {
                val key = ProfileField.CommunicationLanguage
                val shownField = binding!!.txtCommunicationLanguage
                val cond = !shownField.text.toString().equals(language.displayLabel, true)
                submitChange(language, key, cond)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun submitChange(target: LookupItem, key: ProfileField, cond: Boolean) {
        // cond is true only when the picked label differs from the shown text, so re-picking the
        // current value makes no network call.
        if (!cond) return
        // Sends the option's code, not its label, as the patch value for the field.
        var dict = profileData.makePatchDictionary(key, target.code)
        sendProfileUpdate(dict)
    }

    fun updateGender(gender: String) {
        val vm = viewModel
        val current = vm?.details
        // Without loaded details, gen is null, so any gender value counts as a change and is sent.
        val gen = if (vm != null && current != null) current.gender else null
        if (gender != gen) {
            val dict = profileData.makePatchDictionary(ProfileField.Gender, gender)
            sendProfileUpdate(dict)
        }
    }

    fun updateMarried(maritalStatus: String) {
        val vm = viewModel
        val current = vm?.details
        // Same rule as updateGender: with no details, any status is sent.
        val mar = if (vm != null && current != null) current.married else null
        if (maritalStatus != mar) {
            val dict = profileData.makePatchDictionary(ProfileField.Married, maritalStatus)
            sendProfileUpdate(dict)
        }
    }

    fun openSelectionList(title: String, list: List<String>, zeroPosition: String, requestCode: Int) {
        val locale = Locale.ROOT
        // Every entry equal to zeroPosition, ignoring case, is removed. Then the first such entry
        // is put back at the top. For example, ["Italy","none","France"] with zeroPosition "NONE"
        // becomes ["none","Italy","France"]. Duplicates of the default collapse to one.
        val items = list.filter { it.lowercase(locale) != zeroPosition.lowercase(locale) }.toMutableList()
        val defaultValue = list.find { it.lowercase(locale) == zeroPosition.lowercase(locale) }
        if (defaultValue != null) {
            items.add(DEFAULT_INDEX, defaultValue)
        }
        // The pick is delivered to onActivityResult under the same requestCode, so callers must
        // use 1 to 4 for it to be handled.
        GenericListActivity.start(requireActivity(), this, title, items, zeroPosition, requestCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_your_data, container, false)

        // Looks up a child of the inflated layout, failing with the resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Constructor arguments must follow the binding's declared order. A layout missing any of
        // these IDs fails here with the resource name.
        binding = FragmentYourDataBinding(
            view as ConstraintLayout,
            requireChild(R.id.btn_birthday),
            requireChild(R.id.btn_childrens_container),
            requireChild(R.id.btn_citizenship),
            requireChild(R.id.btn_communication_language),
            requireChild(R.id.btn_job),
            requireChild(R.id.btn_less_children),
            requireChild(R.id.btn_mother_tongue),
            requireChild(R.id.btn_plus_children),
            requireChild(R.id.main_container),
            requireChild(R.id.middle_vertical),
            requireChild(R.id.radio_female),
            requireChild(R.id.radio_gender),
            requireChild(R.id.radio_male),
            requireChild(R.id.radio_married),
            requireChild(R.id.radio_no_married),
            requireChild(R.id.radio_other),
            requireChild(R.id.radio_yes_married),
            requireChild(R.id.scrollview),
            requireChild(R.id.separator),
            requireChild(R.id.title_birthday),
            requireChild(R.id.title_childrens),
            requireChild(R.id.title_citizenship),
            requireChild(R.id.title_communication_language),
            requireChild(R.id.title_gender),
            requireChild(R.id.title_job),
            requireChild(R.id.title_married),
            requireChild(R.id.title_mother_tongue),
            requireChild(R.id.txt_birthday),
            requireChild(R.id.txt_childrens),
            requireChild(R.id.txt_citizenship),
            requireChild(R.id.txt_communication_language),
            requireChild(R.id.txt_job),
            requireChild(R.id.txt_mother_tongue)
        )
        // The number passed to each listener selects its action: 1 adds a child, 2 removes one, 0
        // is the birthday button.
        binding!!.btnPlusChildren.setOnClickListener(YourDataClickListener(this, 1))
        binding!!.btnLessChildren.setOnClickListener(YourDataClickListener(this, 2))
        binding!!.btnBirthday.setOnClickListener(YourDataClickListener(this, 0))
        binding!!.radioGender.setOnCheckedChangeListener(ProfileRadioListener(this, 0))
        binding!!.radioMarried.setOnCheckedChangeListener(ProfileRadioListener(this, 1))

        val ctx = requireContext()
        val progressHUD = KProgressHUD(ctx)
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        progressHUD.setLabel(null)
        progressHUD.setCancellable(false)
        progressHUD.setAnimationSpeed(2)
        progressHUD.setDimAmount(0.8f)
        MyFerrariApp.progressHud = progressHUD
        // The HUD stays up while the option lists load, and bindDetails dismisses it.
        progressHUD.show()

        // Options must be loaded before bindDetails, since it looks up the user's codes in these
        // lists.
        profileData.loadData(ProfileResultLambda(this))

        return binding!!.root
    }

    /**
     * Position in the selection list where the default entry is reinserted.
     */
    private val DEFAULT_INDEX: Int = 0

    companion object {
        /**
         * Requires the fragment's view to exist, because binding is dereferenced with !!. It can
         * run both after the initial load and after each successful update.
         */
        public fun bindDetails(fragment: YourDataFragment) {
            try {
                MyFerrariApp.progressHud.dismiss()
            } catch (ignored: Exception) {
                // The progress HUD may not have been created yet
            }

            val binding = fragment.binding!!

            binding.mainContainer.fadeIn()

            val user = fragment.viewModel?.details
            user?.let {
                // A null child count is shown as 0.
                val children = user.children ?: 0
                binding.txtChildrens.setText(children.toString())

                val gen = user.gender ?: ""
                val normalizedGender = gen.lowercase(Locale.ROOT)
                // Anything other than "male" or "female", in any case, selects radioOther. This
                // includes a null gender, which becomes "".
                val rGender = when (normalizedGender) {
                    "male" -> binding.radioMale
                    "female" -> binding.radioFemale
                    else -> binding.radioOther
                }
                rGender.isChecked = true

                val marr = user.married ?: ""
                val normalizedMarr = marr.lowercase(Locale.ROOT)
                // Only "m", in either case, counts as married. Any other value, including null,
                // checks the "no" button.
                val rMarried = if (normalizedMarr == "m") binding.radioYesMarried else binding.radioNoMarried
                rMarried.isChecked = true

                val occupationOption = fragment.profileData.occupations.find { it.lookupCode == user.occupation }
                // The shared reference lets the click listener read the label set here. It stays
                // "" when the user's code has no matching option, and in that case txtJob keeps
                // its previous text.
                val occupationValue = Ref.ObjectRef<String>()
                occupationValue.element = ""
                occupationOption?.displayLabel?.let {
                    occupationValue.element = it.uppercase()
                    binding.txtJob.setText(occupationValue.element)
                }
                binding.btnJob.setOnClickListener(ProfileOptionClickListener(fragment, occupationValue, 0))

                val birth = user.formattedBirthdate
                val birthShown = birth?.let {
                    val datePreference = SettingsStore.getString("dateFormat", null)
                    // Uses the saved date pattern if it matches a known format type, and otherwise
                    // falls back to UserItalian. This includes when no preference is stored.
                    val dateFormatType = DateFormatType.values().find { it.pattern == datePreference } ?: DateFormatType.UserItalian
                    ImageLoader.formatDate(birth, dateFormatType)?.let {
                        binding.txtBirthday.setText(it)
                        binding.titleBirthday.visibility = View.VISIBLE
                        binding.btnBirthday.visibility = View.VISIBLE
                        binding.txtBirthday.visibility = View.VISIBLE
                        // A non-null result marks the date as shown, so the hiding branch below is
                        // skipped.
                        Unit
                    }
                }
                // Reached when there is no birthdate or formatDate returns null. The whole
                // birthday row is hidden.
                if (birthShown == null) {
                    binding.titleBirthday.visibility = View.GONE
                    binding.btnBirthday.visibility = View.GONE
                    binding.txtBirthday.visibility = View.GONE
                }

                val citizenshipOption = fragment.profileData.citizenships.find { it.lookupCode == user.citizenship }
                val citizenship = Ref.ObjectRef<String>()
                // Unlike occupation, citizenship is stored and shown with its original casing.
                citizenship.element = ""
                citizenshipOption?.displayLabel?.let {
                    citizenship.element = it
                    binding.txtCitizenship.setText(it)
                }
                binding.btnCitizenship.setOnClickListener(ProfileOptionClickListener(fragment, citizenship, 1))

                val languageOption = fragment.profileData.motherTongues.find { it.lookupCode == user.motherTongue }
                val language = Ref.ObjectRef<String>()
                language.element = ""
                // Mother tongue uses the option's meaning, matching the lookup done in
                // onActivityResult for request code 3.
                languageOption?.meaning?.let {
                    language.element = it
                    binding.txtMotherTongue.setText(it)
                }
                binding.btnMotherTongue.setOnClickListener(ProfileOptionClickListener(fragment, language, 2))

                val communicationLanguageOption = fragment.profileData.languages.find { it.lookupCode == user.communicationLanguage }
                val communicationLanguage = Ref.ObjectRef<String>()
                communicationLanguage.element = ""
                communicationLanguageOption?.displayLabel?.let {
                    communicationLanguage.element = it
                    binding.txtCommunicationLanguage.setText(it)
                }
                // Each option button's listener gets a fresh reference every time bindDetails
                // runs, so it always sees the latest bound label.
                binding.btnCommunicationLanguage.setOnClickListener(ProfileOptionClickListener(fragment, communicationLanguage, 3))
            }

        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Only delegates to the base class and adds no behaviour of its own.
        super.setMenuVisibility(menuVisible)
    }

}
