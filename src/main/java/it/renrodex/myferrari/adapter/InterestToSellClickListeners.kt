package it.renrodex.myferrari.adapter

import android.view.View
import it.renrodex.myferrari.model.opportunities.CarInterestToSell

// The interest-to-sell pickers' choices and the opportunity rows' deactivate button.

/** A currency chosen in the picker becomes the form's currency. */
class CurrencyItemClickListener(private val adapter: InterestToSellAdapter) : (String) -> Unit {
    override fun invoke(value: String) {
        adapter.viewModel.updateSelectedCurrency(value)
    }
}

/** A distance unit chosen in the picker becomes the form's odometer unit. */
class DistanceItemClickListener(private val adapter: InterestToSellAdapter) : (String) -> Unit {
    override fun invoke(value: String) {
        adapter.viewModel.updateSelectedDistanceUnit(value)
    }
}

/** An opportunity's deactivate button: asks to remove that interest (by its opportunity number). */
class DeactivateClickListener(
    private val adapter: InterestToSellOpportunityAdapter,
    private val item: CarInterestToSell,
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.removeInterest(item.optyNumber)
    }
}
