/*
 * Lists the enquiry categories from the shared enquiry data and sends the user to the next screen
 * for the chosen one. onCreate copies the data from EnquiryChooseActivitySingleton into the view
 * model and builds the list from its request section. Each tap stores the choice, logs an
 * analytics event, then opens the line-up picker, the garage picker or the enquiry form. When
 * request code 1 returns RESULT_OK, this screen closes.
 */
package it.renrodex.myferrari.activity.enquiries.choose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.enquiries.choose_garage.EnquiryChooseGarageActivity
import it.renrodex.myferrari.activity.enquiries.choose_line_up.EnquiryChooseLineUpActivity
import it.renrodex.myferrari.adapter.EnquiryChooseAdapter
import it.renrodex.myferrari.databinding.ActivityEnquiryChooseBinding
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.enquiry.EnquiryChooseActivitySingleton
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.model.view_models.EnquiryType
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger

@AndroidEntryPoint
class EnquiryChooseActivity : Hilt_EnquiryChooseActivity() {
    lateinit var _viewBinding: ActivityEnquiryChooseBinding

    /**
     * The enquiry data is held in the view model, behind a saved-state key.
     */
    override val _viewModel: EnquiryChooseViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 1 with RESULT_OK closes this screen; any other result leaves it
            // open.
            1 -> {
                if (resultCode == Activity.RESULT_OK) finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityEnquiryChooseBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Every onCreate, including after recreation, replaces the view model's value with
        // whatever the singleton currently holds.
        _viewModel.enquiryData = EnquiryChooseActivitySingleton.enquiryData

        _viewBinding.toolbar.setOnMenuLeftClick { finish() }

        // If the data, section or items are null, no adapter is set and the list stays empty.
        _viewModel.enquiryData?.requestSection?.items?.let {
            _viewBinding.enquiries.verticalLayoutManager()
            _viewBinding.enquiries.adapter =
                EnquiryChooseAdapter(it) { enquiryType ->
                    _viewModel.enquiryData?.selectedChoice = enquiryType
                    // This runs after selectedChoice is set, so the event carries the tapped type.
                    logEnquiryChoose()
                    // Car-related enquiries pick a model from the line-up, after-sales ones a car from the garage
                    when (enquiryType) {
                        EnquiryType.Car, EnquiryType.FinancialServices, EnquiryType.TestDrive -> askLineUp()
                        EnquiryType.Service, EnquiryType.Warranty, EnquiryType.Accessories -> askGarage()
                        else -> showEnquiry()
                    }
                }
        }
    }

    private fun askGarage() {
        // If there is no enquiry data, the tap opens nothing.
        _viewModel.enquiryData?.let {
            EnquiryChooseGarageActivity.sendIntent(this, it)
        }
    }

    private fun askLineUp() {
        _viewModel.enquiryData?.let {
            EnquiryChooseLineUpActivity.sendIntent(this, it)
        }
    }

    private fun showEnquiry() {
        _viewModel.enquiryData?.let {
            EnquiriesFactory.sendIntent(this, it)
        }
    }

    private fun logEnquiryChoose() {
        // Only these four request types carry a car; any other type gives null, so the nba fields
        // fall back to defaults.
        val car = when (val requestType = _viewModel.enquiryData?.requestType) {
            is EnquiryRequestType.CarService -> requestType.car
            is EnquiryRequestType.CarWarranty -> requestType.car
            is EnquiryRequestType.CarClassiche -> requestType.car
            is EnquiryRequestType.Accessories -> requestType.car
            else -> null
        }
        // Only the first nba entry is logged; an empty or missing list gives null.
        val nba = car?.nba?.firstOrNull()
        // A null companyNumber or nba id is sent as the text "null", while the other fields fall
        // back to an empty string.
        AnalyticsLogger.log(
            AnalyticsEvent.EnquiryChoose,
            AnalyticsEventType.Tap,
            hashMapOf(
                "dealerCode" to _viewModel.enquiryData?.dealer?.companyNumber.toString(),
                "enquiryType" to (_viewModel.enquiryData?.selectedChoice?.name ?: ""),
                "nbaId" to nba?.id.toString(),
                "nbaSegment" to (nba?.rawAction ?: ""),
                "nbaType" to (nba?.nbaType?.name ?: "")
            )
        )
    }
}
