package it.renrodex.myferrari.activity.profile.customer_service

import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.generic_list.GenericListActivity
import it.renrodex.myferrari.util.getStringValue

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
