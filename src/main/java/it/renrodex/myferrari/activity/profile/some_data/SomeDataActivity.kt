/*
 * Shows a personal-data form with name, surname, gender, city, citizenship, country and an
 * uploaded PDF. Each edit goes straight to SomeDataViewModel, and observed LiveData from the view
 * model drives the gender radio and the name field. Citizenship and country are picked in
 * GenericListActivity through two separate result launchers, whose results go back to the view
 * model. initProperties runs before the observers are attached, and every listener is wired inside
 * onCreate.
 */
package it.renrodex.myferrari.activity.profile.some_data

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.generic_list.GenericListActivity
import it.renrodex.myferrari.databinding.ActivitySomeDataBinding
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.profile.Gender
import java.util.Locale

@AndroidEntryPoint
class SomeDataActivity : Hilt_SomeDataActivity() {

    /**
     * Assigned in onCreate before any listener or observer can read it.
     */
    lateinit var _viewBinding: ActivitySomeDataBinding

    override val _viewModel: SomeDataViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, because result launchers must exist
     * before the activity starts. The raw result goes to the view model unparsed.
     */
    val genericListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        _viewModel.onCitizenshipResult(result)
    }

    val otherListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        _viewModel.onCountryResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivitySomeDataBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        _viewBinding.toolbar.setOnMenuLeftClick { finish() }

        // Runs before the observers below are attached, so they see whatever state this call sets.
        _viewModel.initProperties()
        _viewModel.uiState.observe(this) {
            // A null gender leaves the radio group as it is. Once the listener below is attached,
            // check() also reports the gender back through onGenderChanged.
            it.gender?.let { gender ->
                when (gender) {
                    Gender.Male -> _viewBinding.radioGender.check(R.id.radio_male)
                    Gender.Female -> _viewBinding.radioGender.check(R.id.radio_female)
                    Gender.Other -> _viewBinding.radioGender.check(R.id.radio_other)
                }
            }
        }

        // Each form-data update resets the name field from uiState, not from the emitted value.
        // That setText also fires the name TextWatcher.
        _viewModel.customerCareFormData.observe(this) {
            _viewBinding.txtName.setText(_viewModel.uiState.value?.name)
        }

        // Appends a red " *" to each of these six labels.
        _viewBinding.nameLabel.markRequired()
        _viewBinding.surnameLabel.markRequired()
        _viewBinding.genderLabel.markRequired()
        _viewBinding.countryLabel.markRequired()
        _viewBinding.cityLabel.markRequired()
        _viewBinding.citizenshipLabel.markRequired()

        _viewBinding.txtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence becomes "", and an empty one also gives "", so the view model
                // never receives null.
                val value = sequence?.takeUnless { it.isEmpty() }?.toString() ?: ""
                _viewModel.onNameChange(value)
            }
        })
        _viewBinding.txtSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                val value = sequence?.takeUnless { it.isEmpty() }?.toString() ?: ""
                _viewModel.onSurnameChange(value)
            }
        })
        // Any other id, such as -1 when the group is cleared, is ignored.
        _viewBinding.radioGender.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.radio_male -> _viewModel.onGenderChanged(Gender.Male)
                R.id.radio_female -> _viewModel.onGenderChanged(Gender.Female)
                R.id.radio_other -> _viewModel.onGenderChanged(Gender.Other)
            }
        }
        _viewBinding.txtCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                val value = sequence?.takeUnless { it.isEmpty() }?.toString() ?: ""
                _viewModel.onCityChange(value)
            }
        })

        _viewBinding.btnSubmit.setOnSafeClickListener {
            _viewModel.sendCustomerCareForm()
        }

        _viewBinding.btnCitizenship.setOnSafeClickListener {
            openGenericListActivity(
                getString(R.string.citizenship),
                _viewModel.citizenships,
                _viewModel.selectedCitizenship,
                CITIZENSHIP_LIST
            )
        }

        _viewBinding.btnCountry.setOnSafeClickListener {
            openGenericListActivity(
                getString(R.string.country),
                _viewModel.countries,
                _viewModel.selectedCountry,
                COUNTRY_LIST
            )
        }

        // Asks for an openable document with MIME type application/pdf. The chosen file comes back
        // through onLaunchResultOk.
        _viewBinding.uploadContainer.setOnSafeClickListener {
            launch(
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "application/pdf"
                }
            )
        }
    }

    // Opens the selection list with the currently selected entry moved to the top.
    private fun openGenericListActivity(title: String, items: List<String>, selected: String, listType: Int) {
        // Matching ignores case using Locale.ROOT. If several items differ only by case, all of
        // them are dropped here.
        val sortedItems = items.filter {
            it.lowercase(Locale.ROOT) != selected.lowercase(Locale.ROOT)
        }.toMutableList()
        // Only the first case-insensitive match is put back, keeping the item's own casing. For
        // items [Italy, France, Spain] and selected "france", the list becomes [France, Italy,
        // Spain]. With no match, the order stays unchanged.
        items.firstOrNull {
            it.lowercase(Locale.ROOT) == selected.lowercase(Locale.ROOT)
        }?.let { sortedItems.add(0, it) }
        // The list type only picks the launcher. Any value other than the two constants launches
        // nothing.
        when (listType) {
            CITIZENSHIP_LIST -> genericListLauncher.launch(
                GenericListActivity.createIntent(this, title, sortedItems, selected)
            )
            COUNTRY_LIST -> otherListLauncher.launch(
                GenericListActivity.createIntent(this, title, sortedItems, selected)
            )
        }
    }

    /**
     * Only a result that carries a data URI reaches the view model. Anything else is dropped
     * silently.
     */
    override fun onLaunchResultOk(result: ActivityResult) {
        result.data?.data?.let { uri: Uri ->
            logd("onLaunchResultOk ok uri: $uri")
            _viewModel.onUriDocumentChange(uri)
        }
    }

    companion object {
        /**
         * These values only select a launcher inside this class and are never put in the intent.
         */
        private const val CITIZENSHIP_LIST = 2
        private const val COUNTRY_LIST = 5

        fun sendIntent(context: Context) {
            val intent = Intent(context, SomeDataActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Appends to the current text, so a second call on the same view adds a second star.
         */
        fun AppCompatTextView.markRequired() {
            val starSpannable = SpannableString(" *")
            // The span covers only the appended " *", and SPAN_EXCLUSIVE_EXCLUSIVE keeps the red
            // from spreading to text inserted at its edges.
            starSpannable.setSpan(ForegroundColorSpan(Color.RED), 0, starSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val newText = SpannableStringBuilder().append(text).append(starSpannable)
            text = newText
        }
    }
}
