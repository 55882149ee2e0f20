package it.renrodex.myferrari.activity.profile.customer_service

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.extension.dialPhoneNumber
import it.renrodex.myferrari.model.profile.lovva.CustomerServiceInfo
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.activity.generic_list.GenericListActivity
import it.renrodex.myferrari.util.getStringValue
import java.util.Locale

/**
 * Items are labelled with territoryShortName and carry the lowercased territoryCode. Before the
 * info list loads, the list is empty. The current selection is passed as the preselected item,
 * with an empty label when none is set.
 */
fun CustomerServiceActivity.launchCountryChoose() {
    launch(
        GenericListActivity.createIntent(
            this@launchCountryChoose, getStringValue(R.string.roadAssitance_countryTitle),
            _viewModel.customerServiceInfoList?.map {
                GenericListActivity.Item(
                    it.territoryShortName,
                    it.territoryCode.lowercase()
                )
            } ?: emptyList(),
            GenericListActivity.Item(
                _viewModel.selectedCustomerService?.territoryShortName ?: "",
                _viewModel.selectedCustomerService?.territoryCode
            ),
            false,
            -1
        )
    )
}

/**
 * The loaded list: once it arrives the country of the device (else the international entry, "INT")
 * is selected, unless one already is, and its contacts are shown; an error is told to the user.
 */
fun CustomerServiceActivity.showServiceInfo(resource: Resource<List<CustomerServiceInfo>>) {
    resource.onError { onError(this, resource.errorString(this)) }
    val list = resource.data ?: return
    _viewModel.customerServiceInfoList = list
    if (_viewModel.selectedCustomerService == null) {
        _viewModel.selectedCustomerService = list.firstOrNull { it.territoryCode.equals(Locale.getDefault().country, true) }
            ?: list.firstOrNull { it.territoryCode.equals("INT", true) }
    }
    showServiceInfo(_viewModel.selectedCustomerService)
}

/** Writes to the customer service: a mail app, its address the customer service's. */
fun CustomerServiceActivity.launchCustomerServiceEmail(@Suppress("UNUSED_PARAMETER") info: CustomerServiceInfo?) {
    try {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getStringValue(R.string.lanriNix_activateAccount_customerServiceMailCTA))))
    } catch (e: ActivityNotFoundException) {
        onError(this, getStringValue(R.string.generic_apiError))
    }
}

/** Calls the number (nothing without one). */
fun CustomerServiceActivity.launchCustomerServiceCall(number: String?) {
    number ?: return
    dialPhoneNumber(number)
}
