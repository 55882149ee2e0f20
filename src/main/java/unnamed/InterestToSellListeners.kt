package unnamed

import android.view.View
import android.widget.TextView
import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellUiState
import it.renrodex.myferrari.adapter.InterestToSellAdapter

// The interest-to-sell form's fields and dropdowns (InterestToSellAdapter).

/** The currency (0, 1: its text and arrow) or distance unit (2, 3) dropdown: opens its picker. */
class DropdownClickListener(
    private val holder: InterestToSellAdapter.InterestToSellHolder,
    private val state: InterestToSellUiState,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> holder.showCurrencyPicker(state.currencies)
            else -> holder.showDistancePicker(state.distanceUnits)
        }
    }
}

/**
 * A form field losing the focus keeps what was typed in the view model: the desired price (0), the
 * odometer (1; both numbers, none when not a number) or the note (2).
 */
class FocusChangeListener(
    private val holder: InterestToSellAdapter.InterestToSellHolder,
    private val adapter: InterestToSellAdapter,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val text = (view as TextView).text.toString()
        when (kind) {
            0 -> adapter.viewModel.updateDesirePrice(text.trim().toIntOrNull())
            1 -> adapter.viewModel.updateOdometer(text.trim().toIntOrNull())
            else -> adapter.viewModel.updateNote(text)
        }
    }
}
