/*
 * Runs a car's interest-to-sell flow in a pager. A new interest gets two pages, the form and its
 * summary, while an active interest gets a single page of opportunities. onCreate stores the
 * intent data in the view model before anything reads it, then builds the pager once the lifecycle
 * reaches CREATED. The next button, the page callback and onBackPressed move between pages. The
 * dealer choice comes back through an activity result. Register and remove outcomes arrive through
 * LiveData observers that show a toast or a dialog.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.new_car.dealer.NewCarDealerListActivity
import it.renrodex.myferrari.adapter.InterestToSellAdapter
import it.renrodex.myferrari.adapter.InterestToSellSteps
import it.renrodex.myferrari.databinding.ActivityInterestToSellBinding
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.dialog.ConfirmDeleteFragment
import it.renrodex.myferrari.fragment.dialog.FeedbackDialog
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.dialog.PickerDialogFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InterestToSellActivity : Hilt_InterestToSellActivity() {

    /**
     * Overrides a property of the base activity. viewModels scopes the instance to this activity.
     */
    override val _viewModel by viewModels<InterestToSellViewModel>()

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. Results other than RESULT_OK are dropped.
     */
    private val dealerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) onLaunchResultOk(result)
    }

    /**
     * Not private, because InterestToSellPageChangeCallback changes these views directly.
     */
    lateinit var _viewBinding: ActivityInterestToSellBinding

    private lateinit var adapter: InterestToSellAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityInterestToSellBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Set before initData and before the image and VIN lines that read it. It stays null if
        // the extra is missing.
        _viewModel.interestToSellData =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("interest_to_sell")
            } else {
                intent.getParcelableExtra("interest_to_sell", InterestToSellIntentData::class.java)
            }
        _viewModel.initData()

        _viewBinding.carImage.setImage(this, _viewModel.interestToSellData?.coverURL)
        // A null or blank VIN leaves the label empty instead of showing a bare "VIN: " prefix.
        _viewBinding.vin.text = if (_viewModel.interestToSellData?.vin.isNullOrBlank()) {
            ""
        } else {
            "VIN: ${_viewModel.interestToSellData?.vin}"
        }

        _viewBinding.toolbar.setOnMenuLeftClick {
            finish()
        }

        lifecycleScope.launch {
            withCreated {
                _viewBinding.pager.registerOnPageChangeCallback(
                    InterestToSellPageChangeCallback(this@InterestToSellActivity)
                )
                // With swiping off, pages change only through the next button and onBackPressed.
                _viewBinding.pager.isUserInputEnabled = false

                // The adapter gets the view model and three callbacks, for showing a picker,
                // choosing a dealer and confirming a removal. The same instance is also kept in
                // the adapter field.
                _viewBinding.pager.adapter =
                    InterestToSellAdapter(_viewModel, ::getPickerDialog, ::openDealerSelection, ::showConfirmDialog).also { adapter = it }
                // An active interest shows its opportunities; otherwise the form and then its summary.
                adapter.submitList(
                    if (_viewModel.interestToSellData?.isActive == true) listOf(InterestToSellSteps.Active)
                    else listOf(InterestToSellSteps.Step1, InterestToSellSteps.Step2)
                )

                _viewBinding.next.setOnClickListener {
                    if (_viewModel.interestToSellData?.isActive == true)
                        return@setOnClickListener
                    // Page 0 only advances. Page 1 submits only with a proposed price;
                    // otherwise it shows the error.
                    when {
                        _viewBinding.pager.currentItem == 0 -> {
                            _viewBinding.pager.currentItem = 1
                        }
                        // The price is read from the UI state at the moment of the click, not at
                        // setup.
                        _viewModel.interestToSellUiState.value.desirePrice == null -> {
                            Toast.makeText(this@InterestToSellActivity,
                                getStringValue(R.string.myFerrari_car_interestToSell_error_proposal_empty), Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            _viewModel.registerInterest()
                        }
                    }
                }
            }
        }
        // The register observer is registered only for a non-active interest, the only case in which
        // next can submit; an active interest's opportunities can be removed.
        if (_viewModel.interestToSellData?.isActive != true) {
            _viewModel.registerInterestToSellData.observe(this) {
                if (it.loading) return@observe
                if (it.success) {
                    showCompleteFeedbackDialog()
                } else {
                    Toast.makeText(this, it.message ?: it.getErrorMessage(), Toast.LENGTH_SHORT).show()
                }
            }
        }
            // Observed in every case, unlike the register observer. For an active interest the
            // pager has one page, so currentItem is 0 and onBackPressed falls through to leaving
            // the screen.
            _viewModel.removeInterestToSellData.observe(this) {
                if (it.loading) return@observe
                if (it.success) {
                    Toast.makeText(
                        this,
                        getStringValue(R.string.enquiries_snack_removeSuccessful),
                        Toast.LENGTH_SHORT
                    ).show()
                    onBackPressed()
                } else {
                    Toast.makeText(this, it.message ?: it.getErrorMessage(), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Shows the picker under the given tag and returns the shown dialog to the caller.
     */
    private fun getPickerDialog(items: List<String>, tag: String): PickerDialogFragment =
        PickerDialogFragment.newInstance(items).also {
            it.show(supportFragmentManager, tag)
        }

    private fun openDealerSelection() {
        dealerLauncher.launch(Intent(this, NewCarDealerListActivity::class.java))
    }

    /** An opportunity's deactivate button: removes that interest once the user confirms. */
    private fun showConfirmDialog(optyNumber: String) {
        ConfirmDeleteFragment.newInstance { _viewModel.removeInterest(optyNumber) }
            .show(supportFragmentManager, "confirm_remove_interest")
    }

    private fun showCompleteFeedbackDialog() {
        // stopLoading runs before the success dialog appears. Dismissing that dialog through its
        // callback finishes the activity.
        stopLoading()
        val dialog = FeedbackDialog.newInstance(
            true,
            getStringValue(R.string.enquiries_request_success)
        ) {
            finish()
        }
        dialog.show(supportFragmentManager, dialog.tag)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps from page 1 to page 0 instead of leaving. Only on page 0 does it fall through
        // to the normal back behaviour.
        if (_viewBinding.pager.currentItem > 0)
            _viewBinding.pager.currentItem -= 1
        else
            super.onBackPressed()
    }

    /**
     * A result with no data, or with no dealer extra, leaves the selected dealer unchanged.
     */
    override fun onLaunchResultOk(result: ActivityResult) {
        result.data
            ?.let {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Dealer>("dealer")
                } else {
                    it.getParcelableExtra("dealer", Dealer::class.java)
                }
            }
            ?.let(_viewModel::updateSelectedDealer)
    }

    companion object {
        /**
         * Copies the four fields into a new InterestToSellIntentData for the extra, and puts the
         * chassis under "chassis". It then starts the activity for a result with request code 1.
         */
        fun sendIntent(activity: Activity, chassis: String, interestToSellData: InterestToSellIntentData) {
            Intent(activity, InterestToSellActivity::class.java)
                .apply { writeString("chassis", chassis) }
                .putExtra(
                    "interest_to_sell",
                    InterestToSellIntentData(
                        interestToSellData.coverURL,
                        interestToSellData.vin,
                        interestToSellData.isActive,
                        interestToSellData.opportunities
                    )
                )
                .run {
                    activity.startActivityForResult(this, 1)
                }
        }
    }
}
