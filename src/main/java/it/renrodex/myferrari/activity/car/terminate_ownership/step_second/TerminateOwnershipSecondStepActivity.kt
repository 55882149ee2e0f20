/*
 * Second step of ending car ownership. It reads the step-one data from the launching intent and
 * collects month, year, a name and, for a sold car only, the place of sale, then sends them to the
 * backend through the ViewModel. Every change to the radio group or to the month and year fields
 * re-runs isFormValid to enable or disable next. A click checks the date, stores month and year in
 * the ViewModel, shows loading and starts the request. The observer on terminateOwnershipData
 * stops loading and either finishes with RESULT_OK or shows the backend's message; without the
 * step-one extra from sendIntent, clicks on next do nothing.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_second

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.displayMessage
import it.renrodex.myferrari.activity.car.terminate_ownership.step_first.TerminateOwnershipIntentData
import it.renrodex.myferrari.databinding.ActivityTerminateOwnershipSecondStepBinding
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.view_models.TerminateOwnershipBody
import it.renrodex.myferrari.model.view_models.TerminatePlace
import it.renrodex.myferrari.model.view_models.TerminateReason
import it.renrodex.myferrari.util.Resource

import utils.DateUtils

@AndroidEntryPoint
class TerminateOwnershipSecondStepActivity : Hilt_TerminateOwnershipSecondStepActivity() {
    lateinit var _viewBinding : ActivityTerminateOwnershipSecondStepBinding
    /**
     * Scoped to this activity by viewModels(), so it and its month, year and step-one data outlive
     * configuration changes.
     */
    override val _viewModel : TerminateOwnershipSecondStepViewModel by viewModels()

    /**
     * Returns false while a sold car has no place chosen or while month or year is empty. Only the
     * first case also disables next itself; the other callers assign the result. When the reason
     * is not Sold, or step-one data is missing, only the two fields count. E.g. reason Sold, place
     * OtherDealer, month "3", year "" gives false.
     */
    fun isFormValid() : Boolean {
        if (_viewModel.terminateOwnership?.selectedPlace == null && _viewModel.terminateOwnership?.selectedReason == TerminateReason.Sold){
            _viewBinding.next.isEnabled = false
            return false
        }
        if (_viewBinding.month.text.isNullOrEmpty()) return false
        if (_viewBinding.year.text.isNullOrEmpty()) return false
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityTerminateOwnershipSecondStepBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The typed getParcelableExtra exists from API 33 (TIRAMISU); older versions use the
        // untyped form. A null result leaves the screen without step-one data.
        _viewModel.terminateOwnership = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<TerminateOwnershipIntentData>(TERMINATE_OWNERSHIP)
        } else {
            intent.getParcelableExtra(TERMINATE_OWNERSHIP, TerminateOwnershipIntentData::class.java)
        }
        // Any other id, such as -1 when the group is cleared, stores null, which makes a sold
        // car's form invalid.
        _viewBinding.radioPlace.setOnCheckedChangeListener { _, checkedId ->
            _viewModel.terminateOwnership?.selectedPlace = when (checkedId) {
                R.id.radio_private -> TerminatePlace.PrivatePlace
                R.id.radio_other -> TerminatePlace.OtherDealer
                else -> null
            }
            _viewBinding.next.isEnabled = isFormValid()
        }

        // Both watchers recompute validity on every keystroke, so clearing either field disables
        // next at once.
        _viewBinding.month.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                _viewBinding.next.isEnabled = isFormValid()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        _viewBinding.year.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                _viewBinding.next.isEnabled = isFormValid()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        _viewBinding.next.setOnSafeClickListener {
            // Non-numeric month or year becomes 0, which isValidDate rejects.
            val month = _viewBinding.month.text.toString().toIntOrNull() ?: 0
            val year = _viewBinding.year.text.toString().toIntOrNull() ?: 0
            // Without step-one data the click is ignored: no message and no request.
            val data = _viewModel.terminateOwnership ?: return@setOnSafeClickListener
            if (!DateUtils.isValidDate(month, year)) {
                displayMessage(getString(R.string.validationError_invalidDate))
            } else {
                _viewModel.month = month
                _viewModel.year = year
                // Loading is shown here and hidden only by the observer below, on Success or
                // Error.
                startLoading()
                // The intent carries the VIN as shown ("VIN: ..."); the backend takes the VIN alone.
                _viewModel.terminateOwnership(TerminateOwnershipBody(data.vin.removePrefix("VIN: "), month, year,
                    data.selectedReason?.apiValue(data.selectedPlace == TerminatePlace.OtherDealer) ?: "",
                    _viewBinding.name.text.toString()))
            }
        }

        // initialize form
        if (_viewModel.terminateOwnership?.selectedReason == TerminateReason.Sold){
            // The place question is shown only for a sold car, the same case in which isFormValid
            // requires a place.
            _viewBinding.titlePlace.visible()
            _viewBinding.radioPlace.visible()
        } else {
            _viewBinding.titlePlace.invisible()
            _viewBinding.radioPlace.invisible()
        }

        // The backend answers "true" when the request is taken; any other answer is its error message.
        _viewModel.terminateOwnershipData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    stopLoading()
                    // Compared ignoring case, so "TRUE" also counts as success.
                    if (resource.data.equals("true", true)) {
                        displayMessage(getString(R.string.myFerrari_car_terminateOwnership_successTitle))
                        // RESULT_OK reaches the launching activity under request code 1 from
                        // sendIntent.
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        // orEmpty covers a null body, which then shows an empty message.
                        displayMessage(resource.data.orEmpty())
                    }
                }
                is Resource.Error -> {
                    stopLoading()
                    displayMessage(resource.errorString(this))
                }
                is Resource.Loading -> {}
            }
        }
    }

    companion object {
        const val TERMINATE_OWNERSHIP = "terminate_ownership"
        /**
         * Starts this screen for a result with request code 1, passing the step-one data under
         * TERMINATE_OWNERSHIP, the key onCreate reads back.
         */
        fun sendIntent(activity: Activity, terminateOwnership: TerminateOwnershipIntentData) = activity.startActivityForResult(Intent(activity, TerminateOwnershipSecondStepActivity::class.java).apply {
            this.putExtra(TERMINATE_OWNERSHIP, terminateOwnership)
        }, 1)
    }
}
