/*
 * Shows one car's maintenance screen. onCreate starts the view model's load and observes the
 * resulting Resource. On success, setupUi fills the premium block and the campaign, contract and
 * history sections from one MaintenanceData. Every button and row action goes through sendEnquiry,
 * which needs the car's after-sales dealer. The screen also shows the maintenance-section session
 * message, if there is one, and logs a view event each time it is created.
 */
package it.renrodex.myferrari.activity.car.maintenance

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.adapter.CarMaintenanceCampaignAdapter
import it.renrodex.myferrari.adapter.CarMaintenanceContractAdapter
import it.renrodex.myferrari.adapter.CarMaintenanceHistoryAdapter
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.ActivityCarMaintenanceListBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.authentication.MessageType
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.model.view_models.MaintenanceData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.message.MessageDialog

import kotlinx.coroutines.launch

import javax.inject.Inject

@AndroidEntryPoint
class CarMaintenanceListActivity : Hilt_CarMaintenanceListActivity() {

    /**
     * Read only in onCreate, to look up the session message; Hilt fills it during super.onCreate,
     * so it must not be touched before that call.
     */
    @Inject lateinit var sessionManager: ISessionManager

    companion object {
        /**
         * Opens the screen for one car, identified by its chassis under the "chassis" extra key;
         * it is started with startActivity, so no result comes back to the caller.
         */
        fun sendIntent(activity: Activity, chassis: String) {
            val intent = Intent(activity, CarMaintenanceListActivity::class.java)

            intent.writeString("chassis", chassis)

            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCarMaintenanceListBinding
    /**
     * Scoped to the activity's ViewModelStore, so the same instance and its last state survive a
     * configuration change.
     */
    override val __viewModel: CarMaintenanceListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarMaintenanceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getStringValue(R.string.myFerrari_car_maintenance_sectionTitle)

        // loadMaintenanceData launches its own coroutine and returns at once, so this launch only
        // wraps a plain call. It runs on every onCreate, so a rotation reloads the data.
        lifecycleScope.launch {
            __viewModel.loadMaintenanceData()
        }
        // LiveData hands a newly attached observer the current value, so the initial Loading or an
        // already finished result still reaches the UI even though the load starts first.
        __viewModel.maintenanceData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    stopLoading()
                    // A Success without data stops the loader but leaves every section unbound.
                    resource.data?.let { setupUi(it) }
                }
                is Resource.Error -> onError(resource.errorString(this))
                is Resource.Loading -> startLoading()
            }
        }

        // Show the message meant for the maintenance section, if there is one
        sessionManager.sessionState.identifiers?.messages
            .orEmpty()
            .firstOrNull { it.section == MessageType.CarDetailMantenance.value }
            ?.let {
                // Only the first message whose section matches is shown; null identifiers become
                // an empty list, so no dialog is shown.
                MessageDialog.newInstance(it).show(supportFragmentManager, "MessageDialog")
            }

        // Logged on each onCreate, including recreations.
        AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarMaintenance, AnalyticsEventType.View)
    }

    /**
     * The premium block (only for a car in the premium programme) and the three sections: recall
     * campaigns, service contracts and service history, each with its placeholder when empty.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupUi(data: MaintenanceData) {
        // Captured once so every click lambda below asks about the same car.
        val car = data.car
        // setupPremium hides or shows its own block, so this call is needed even when the car has
        // no premium data.
        setupPremium(data)

        // Both a campaign row and the section button send the same CarService enquiry.
        val campaigns = data.loadCampaigns()
        binding.campaignContainer.bindContent(
            title = getStringValue(R.string.myFerrari_car_maintenance_campaigns_sectionTitle),
            placeholderMessage = getStringValue(R.string.myFerrari_car_maintenance_campaigns_sectionPlaceholder),
            addPlaceholder = campaigns.isEmpty(),
            adapter = CarMaintenanceCampaignAdapter(campaigns) { sendEnquiry(car, EnquiryRequestType.CarService(car)) }
                as RecyclerView.Adapter<RecyclerView.ViewHolder>,
            addBtnClick = { sendEnquiry(car, EnquiryRequestType.CarService(car)) }
        )

        // A contract row asks about the warranty (CarWarranty), while the section button still
        // sends CarService.
        val contracts = data.loadServiceContracts()
        binding.contractContainer.bindContent(
            title = getStringValue(R.string.myFerrari_car_maintenance_contracts_sectionTitle),
            placeholderMessage = getStringValue(R.string.myFerrari_car_maintenance_contracts_sectionPlaceholder),
            addPlaceholder = contracts.isEmpty(),
            adapter = CarMaintenanceContractAdapter(contracts) { sendEnquiry(car, EnquiryRequestType.CarWarranty(car)) }
                as RecyclerView.Adapter<RecyclerView.ViewHolder>,
            addBtnClick = { sendEnquiry(car, EnquiryRequestType.CarService(car)) }
        )

        // A history row has no action; only the section's placeholder asks the dealer.
        val history = data.loadServiceHistory()
        // The unchecked cast matches the adapter type bindContent takes; an empty history shows
        // the placeholder instead of rows.
        binding.historyContainer.bindContent(
            title = getStringValue(R.string.myFerrari_car_maintenance_history_sectionTitle),
            placeholderMessage = getStringValue(R.string.myFerrari_car_maintenance_history_sectionPlaceholder),
            addPlaceholder = history.isEmpty(),
            adapter = CarMaintenanceHistoryAdapter(history) { } as RecyclerView.Adapter<RecyclerView.ViewHolder>,
            addBtnClick = { sendEnquiry(car, EnquiryRequestType.CarService(car)) }
        )
    }

    /** Full premium (100%) is green with the badge and asks for the certificate until it is emitted. */
    private fun setupPremium(data: MaintenanceData) = with(binding.premiumContainer) {
        val premium = data.premium
        // No premium data hides the whole block and skips the rest of the binding, so none of its
        // views are filled.
        if (premium == null) {
            root.gone()
            return@with
        }
        root.visible()
        // Green when fullPremium, else red; the same colour tints the circle and all three bars.
        val color = getColorValue(if (data.fullPremium) R.color.successColor else R.color.redFerrari)
        dashedCircular.setMin(0f)
        dashedCircular.setMax(100f)
        dashedCircular.setProgressColor(color)
        // The circle spans 0 to 100, so a total of 75 fills three quarters of it.
        dashedCircular.setValue(premium.total.toFloat())
        percentageCircular.text = data.premiumProgress
        // INVISIBLE, not GONE, keeps the badge's space, so the layout does not shift between the
        // two states.
        imgCheck.visibility = if (data.fullPremium) View.VISIBLE else View.INVISIBLE
        btnRequest.text = getStringValue(
            if (data.fullPremium) R.string.myFerrari_car_maintenance_premium_askCertificate
            else R.string.myFerrari_car_maintenance_buttonInfo
        )
        // The button is hidden only when the premium is full and the certificate is already
        // emitted. For example, full with no certificate shows the green "ask certificate" button.
        btnRequest.visibility = if (data.fullPremium && data.certificateEmitted) View.INVISIBLE else View.VISIBLE
        btnRequest.setOnClickListener { sendEnquiry(data.car, EnquiryRequestType.CarService(data.car)) }
        // The bars use their own max, which is not set here, so these raw values are read against
        // the layout's range.
        listOf(progress1, progress2, progress3).forEach { it.progressTintList = ColorStateList.valueOf(color) }
        progress1.progress = premium.extraordinaryMaintenance
        progress2.progress = premium.regularMaintenance
        progress3.progress = premium.recallCampaign
        footer1.text = data.extraordinaryMaintenanceProgress
        footer2.text = data.regularMaintenanceProgress
        footer3.text = data.recallCampaignProgress
        title3.text = getStringValue(R.string.myFerrari_car_maintenance_premium_recallCampaign)
    }

    /** An enquiry about the car to its after-sales reference dealer; a car without one asks nothing. */
    private fun sendEnquiry(car: Car, type: EnquiryRequestType) {
        // A car without an after-sales dealer returns here, so the tap does nothing and shows no
        // message.
        val dealer = car.afterSalesReferenceDealer ?: return
        EnquiriesFactory.sendIntent(this, EnquiryData(dealer = dealer, requestType = type))
    }
}
