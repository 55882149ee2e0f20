package unnamed

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.new_car.dealer.NewCarDealerListActivity
import it.renrodex.myferrari.activity.car.new_car.step_second.NewCarSecondStepActivity
import it.renrodex.myferrari.activity.car.new_car.step_third.NewCarThirdStepActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.view_models.NewCarPlace
import it.renrodex.myferrari.util.getStringValue
import java.time.YearMonth

// Handlers of the second new-car step (the older SecondStepClickListener is their spec).

/**
 * The second step's clicks that open another screen for its result; id 22 is the dealer button:
 * the dealer list's choice comes back to onLaunchResultOk.
 */
class ActivityCallback(private val activity: NewCarSecondStepActivity, private val id: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.launch(Intent(activity, NewCarDealerListActivity::class.java))
    }
}

/**
 * Keeps the chosen place in the car data: an official dealer is picked from the list, another
 * dealer is typed by name, a private purchase needs neither.
 */
class PlaceCheckedListener(private val activity: NewCarSecondStepActivity, private val id: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val binding = activity.binding
        val place = when (checkedId) {
            R.id.radio_official -> NewCarPlace.OfficialDealer
            R.id.radio_other -> NewCarPlace.OtherDealer
            R.id.radio_private -> NewCarPlace.PrivatePlace
            else -> null
        }
        activity._viewModel.newCarData?.selectedPlace = place
        if (place == NewCarPlace.OfficialDealer) binding.dealerContainer.visible() else binding.dealerContainer.gone()
        if (place == NewCarPlace.OtherDealer) binding.nameContainer.visible() else binding.nameContainer.gone()
        binding.next.isEnabled = activity.isFormValid()
    }
}

/**
 * Checks the place's mandatory field (the dealer picked, or the other dealer's name) and the
 * date, then hands the car data on to the third step.
 */
class NextClickListener(private val activity: NewCarSecondStepActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.binding
        val data = activity._viewModel.newCarData ?: return
        val place = data.selectedPlace
        val name = binding.name.text?.toString().orEmpty()
        if ((place == NewCarPlace.OtherDealer && name.isEmpty()) ||
            (place == NewCarPlace.OfficialDealer && data.selectedDealer == null)
        ) {
            onError(activity, getStringValue(R.string.validationError_fillAllMandatory))
            return
        }
        if (place == NewCarPlace.OtherDealer) data.manualOrganizationName = name
        // A month or year that is not a number becomes 0, which the date check rejects.
        val month = binding.month.text?.toString()?.toIntOrNull() ?: 0
        val year = binding.year.text?.toString()?.toIntOrNull() ?: 0
        if (month !in 1..12 || year !in 1..YearMonth.now().year) {
            onError(activity, getStringValue(R.string.validationError_invalidDate))
            return
        }
        val next = data.prepareForThirdStep(
            month, year,
            isPrivate = place == NewCarPlace.PrivatePlace,
            isDealer = place == NewCarPlace.OfficialDealer,
            isOther = place == NewCarPlace.OtherDealer
        )
        NewCarThirdStepActivity.sendIntent(activity, next)
    }
}
