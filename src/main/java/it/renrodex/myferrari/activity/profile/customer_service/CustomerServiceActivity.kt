/*
 * Shows customer service contacts for a chosen country. onCreate shows a loader and asks the view
 * model for the list; when the list arrives, the Resource overload of showServiceInfo fills the
 * fields. The view model holds both the loaded list and the selected entry. The country picker's
 * result replaces the selection, and the email and phone rows read it when tapped.
 * showServiceInfo(CustomerServiceInfo?) writes the fields and toggles the optional rows.
 */
package it.renrodex.myferrari.activity.profile.customer_service

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.databinding.ActivityCustomerServiceBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.profile.lovva.CustomerServiceInfo
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger

@AndroidEntryPoint
class CustomerServiceActivity : Hilt_CustomerServiceActivity() {
    companion object {
        fun sendIntent(activity: Activity) {
            val intent = Intent(activity, CustomerServiceActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override val _viewModel: CustomerServiceViewModel by viewModels()

    lateinit var _viewBinding: ActivityCustomerServiceBinding

    /**
     * Handles the country list's result. Its "value" extra, or "" when absent, is matched against
     * territoryShortName ignoring case. If no list is loaded or nothing matches, the selection and
     * the fields stay as they were.
     */
    override fun onLaunchResultOk(result: ActivityResult) {
        result.data?.let {
            val terrConst = it.getStringExtra("value") ?: ""
            _viewModel.customerServiceInfoList?.firstOrNull { element ->
                element.territoryShortName.equals(terrConst, true)
            }?.let { customerServiceInfo ->
                _viewModel.selectedCustomerService = customerServiceInfo
                showServiceInfo(customerServiceInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCustomerServiceBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)


        // The loader starts before the request. The observer stops it on every emitted Resource,
        // errors included, before showServiceInfo picks or keeps the selection.
        startLoading()
        _viewModel.loadServiceInfo()
        _viewModel.loadServiceInfoData.observe(this) {
            stopLoading()
            showServiceInfo(it)
        }
        _viewBinding.emailContainer.setOnSafeClickListener {
            launchCustomerServiceEmail(_viewModel.selectedCustomerService)
        }

        _viewBinding.phoneContainer.setOnSafeClickListener {
            // If the number is null or nothing is selected, launchCustomerServiceCall returns
            // without dialing.
            launchCustomerServiceCall(_viewModel.selectedCustomerService?.number)
        }
        _viewBinding.toolPhoneContainer.setOnSafeClickListener {
            launchCustomerServiceCall(_viewModel.selectedCustomerService?.toolFreeNumber)

        }

        _viewBinding.countryInput.setOnSafeClickListener {
            launchCountryChoose()
        }

        _viewBinding.country.setOnSafeClickListener {
            launchCountryChoose()
        }

        // Redraws from any selection the view model already holds, for example after a
        // configuration change. When the selection is null, nothing is written.
        showServiceInfo(_viewModel.selectedCustomerService)

        AnalyticsLogger.log(
            AnalyticsEvent.ForyouProfileCustomerservice,
            AnalyticsEventType.View
        )
    }

    fun showServiceInfo(info: CustomerServiceInfo?) {
        info?.let {
            _viewBinding.country.setText(info.territoryShortName)
            _viewBinding.valuePhone.setText(info.number)
            _viewBinding.valueOpeningHours.setText(info.openingHoursFormattedString)

            // closeWithinMinutes is non-null here, so only an empty string hides its label. The
            // toll-free row below is also hidden when its number is null.
            if (it.closeWithinMinutes.isEmpty())
                gone(_viewBinding.valueCloseWithinMinutes)
            else {
                visible(_viewBinding.valueCloseWithinMinutes)
                _viewBinding.valueCloseWithinMinutes.setText(info.closeWithinMinutes)
            }

            if (it.toolFreeNumber.isNullOrEmpty()) {
                gone(_viewBinding.toolPhoneContainer)
            } else {
                visible(_viewBinding.toolPhoneContainer)
                _viewBinding.valueToolPhone.setText(it.toolFreeNumber)
            }


        }
    }
}
