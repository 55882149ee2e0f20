package unnamed

import android.view.View
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepActivity
import it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle.ConnectedChargerSelectVehicleActivity
import it.renrodex.myferrari.adapter.charger.SelectCarAdapter
import it.renrodex.myferrari.core.manager.CarChangesType
import it.renrodex.myferrari.core.manager.GarageEvent
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

// The charger's car chooser (ConnectedChargerSelectVehicleActivity): the other cars the charger can
// move to, the move once confirmed, and "add to my garage".

/** Until a caller hands its own, moving the charger does nothing and never answers. */
object DefaultOnChangeCharger : (Car, (Unit) -> Unit, (Throwable) -> Unit) -> Unit {
    override fun invoke(car: Car, onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit) {}
}

/**
 * The list: the garage's other connected combustion cars; a car tapped is confirmed, then handed
 * to the caller's move, which closes the chooser once done.
 */
class ObserveStateCoroutine(
    private val activity: ConnectedChargerSelectVehicleActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity._viewModel
        viewModel.currentCar = viewModel.car()
        val cars = viewModel.cars().orEmpty().map { CarCell(it) }
        activity._viewBinding.recycler.adapter = SelectCarAdapter(cars) { cell ->
            activity.openConfirmChangeDialog(cell.car) {
                ConnectedChargerSelectVehicleActivity.onChangeCharger(cell.car, { activity.finish() }, { activity.onErrorGenericApi() })
            }
        }
    }
}

/** Once the charger has been added to another car of the garage, the chooser closes. */
class ObserveAddChargerCoroutine(
    private val activity: ConnectedChargerSelectVehicleActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity._viewModel.eventManager.eventGarage.filterIsInstance<GarageEvent.CarChanged>().first {
            it.whatChanged == CarChangesType.Chargers && it.chassis != activity._viewModel.chassis
        }
        activity.finish()
    }
}

/** "Add to my garage": a new car's first step. */
class AddToGarageClickListener(private val activity: ConnectedChargerSelectVehicleActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        NewCarFirstStepActivity.sendIntent(activity)
    }
}
