/*
 * Shows one dealer's details. It reads a Dealer and a DealerData from the intent, stores them in
 * the view model and closes with an error if either is missing. The dealer view's buttons send an
 * enquiry or dial the dealer, and the favourite button asks the view model to make this dealer the
 * preferred one. Any value emitted by preferredDealerData then closes the screen. A view analytics
 * event with the dealer's code and name is logged on each onCreate.
 */
package it.renrodex.myferrari.activity.dealer.detail

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.databinding.ActivityDealerDetailBinding
import it.renrodex.myferrari.extension.dialPhoneNumber
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestSection
import it.renrodex.myferrari.model.view_models.DealerData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class DealerDetailActivity : Hilt_DealerDetailActivity() {

    /**
     * An empty companion lets extension functions such as sendIntent be declared on
     * DealerDetailActivity.Companion and called as DealerDetailActivity.sendIntent(...).
     */
    companion object {}

    override val _viewModel: DealerDetailViewModel by viewModels()

    lateinit var _viewBinding: ActivityDealerDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityDealerDetailBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The typed overload needs API 33 (TIRAMISU), and both branches return null when the
        // "dealer" extra is absent.
        val dealer = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<Dealer>("dealer")
        } else {
            intent.getParcelableExtra("dealer", Dealer::class.java)
        }

        // Every later step reads the dealer from the view model, so a missing extra stops setup
        // here with onError, finish and return.
        if (dealer != null) {
            _viewModel.dealer = dealer
        } else {
            onError(this, "Null dealer")
            finish()
            return
        }

        // Read only after the dealer passed its check, and it gets the same null handling.
        val dealerData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<DealerData>("dealer_data")
        } else {
            intent.getParcelableExtra("dealer_data", DealerData::class.java)
        }

        if (dealerData != null) {
            _viewModel.dealerData = dealerData
        } else {
            onError(this, "Null dealer data")
            finish()
            return
        }

        // Offer "set favourite" only for a dealer that isn't already the preferred one and has a dealer id
        _viewBinding.setFavourite.visibility =
            if (_viewModel.dealer?.identifier != _viewModel.dealerData?.preferredDealer?.identifier)
                // Example: if the dealer and preferred identifiers differ and dealerId is set, the
                // button is VISIBLE. If they match, or dealerId is null, it is INVISIBLE, which
                // keeps its layout space. A null preferredDealer counts as differing when the
                // dealer identifier is non-null.
                if (_viewModel.dealer?.dealerId != null) View.VISIBLE else View.INVISIBLE
            else View.INVISIBLE

        _viewBinding.dealerView.setup(
            dealerName = _viewModel.dealer?.organizationName.orEmpty(),
            dealerAddress = _viewModel.dealer?.formattedAddress.orEmpty(),
            ctaTitle = getStringValue(R.string.myFerrari_dealer_serviceCTA),
            image = it.renrodex.myferrari.util.getDrawable(R.drawable.dealer_cover),
            scheduleAppointmentEnabled = true
        )

        _viewBinding.dealerView.setDealerHeaderShown(false)

        _viewBinding.dealerView.setOnSendClick {
            // The enquiry reads the view model values when the click happens and tags the request
            // with the HomeDealer section.
            EnquiriesFactory.sendIntent(this, EnquiryData(_viewModel.dealer, _viewModel.dealerData, requestSection = EnquiryRequestSection.HomeDealer))
        }

        _viewBinding.dealerView.setOnCallClick {
            // Nothing is dialled when the dealer has no phone number.
            _viewModel.dealer?.phoneNumber?.let { dialPhoneNumber(it) }
        }

        // Acts only when the dealer has an identifier. The outcome arrives through the
        // preferredDealerData observer below, not here.
        _viewBinding.setFavourite.setOnSafeClickListener {
            _viewModel.dealer?.identifier?.let { _viewModel.changePreferredDealer(it) }
        }

        // Runs in onCreate, so each recreation of the activity logs another view. Missing code or
        // name values are sent as empty strings.
        AnalyticsLogger.log(
            event = AnalyticsEvent.MyferrariDealer,
            type = AnalyticsEventType.View,
            parameters = hashMapOf(
                "dealerCode" to (_viewModel.dealer?.companyNumber.orEmpty()),
                "name" to (_viewModel.dealer?.organizationName.orEmpty())
            )
        )

        // The emitted value is ignored; any emission, meaning the preferred-dealer change was
        // delivered, finishes the screen.
        _viewModel.preferredDealerData.observe(this) {
            finish()
        }
    }
}
