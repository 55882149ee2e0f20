/*
 * Immutable snapshot of the interest-to-sell form: price, odometer, note, dealer, dropdown options
 * and their selections.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell

import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.opportunities.InterestToSellDropdownItem

/**
 * Every field has a default, so InterestToSellUiState() is an empty form with nothing chosen.
 */
data class InterestToSellUiState(
    val desirePrice: Int? = null,
    val odometer: Int? = null,
    val note: String = "",
    val dealer: Dealer? = null,
    val distanceUnits: List<InterestToSellDropdownItem> = listOf(),
    val currencies: List<InterestToSellDropdownItem> = listOf(),
    val selectedDistanceUnit: String? = null,
    val selectedCurrency: String? = null
)
