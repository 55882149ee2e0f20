package unnamed

import android.view.View
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepActivity
import it.renrodex.myferrari.activity.car.new_car.step_second.NewCarSecondStepActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.util.getStringValue

/**
 * The first new-car step's next button: VIN and plate are both mandatory (whitespace counts as
 * filled in); with both, the data goes on to the second step.
 */
class NewCarNextClickListener(private val activity: NewCarFirstStepActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val vin = activity.binding.vin.text?.toString().orEmpty()
        val plate = activity.binding.plate.text?.toString().orEmpty()
        if (vin.isEmpty() || plate.isEmpty()) {
            onError(activity, getStringValue(R.string.validationError_fillAllMandatory))
            return
        }
        NewCarSecondStepActivity.sendIntent(activity, activity.__viewModel.newCarData.prepareForSecondStep(vin, plate))
    }
}
