package unnamed

import androidx.lifecycle.asFlow
import app.viewmodel.CarViewModel
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.isConnected
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The car detail screen's coroutine blocks (launched in its lifecycleScope).

/** Loads the car; without one it stops loading. Else starts the manuals (DLum) checks. */
class InitCoroutine(private val activity: CarDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val car = activity.__viewModel.car() ?: return activity.stopLoading()
        activity.setMenuOpen(false)
        activity.setupDlum(car) { activity.setupManuals(activity.__viewModel.chassis, it.documents) }
    }
}

/**
 * Waits for the classiche, dealer and documents loads; each sets its flag as it ends, and the
 * loading indicator stops once all three have (onLoadingDataCompletion).
 */
class LoadDataCoroutine(private val activity: CarDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.__viewModel
        viewModel.classiche.asFlow().first { it !is Resource.Loading }
        activity.classicheLoaded = true
        viewModel.afterSalesDealerData.asFlow().first { it !is Resource.Loading }
        activity.dealerLoaded = true
        val documents = viewModel.vehicleRepository.documents(viewModel.chassis).getOrNull()
        activity.documentsLoaded = true
        activity.setupManuals(viewModel.chassis, documents)
        activity.onLoadingDataCompletion()
    }
}

/** For a connected car, refreshes its vehicle health and health check (kept by the garage). */
class ConnectedDataCoroutine(private val activity: CarDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.__viewModel
        val car = viewModel.car() ?: return
        if (!car.isConnected) return
        viewModel.getVehicleHealth(viewModel.chassis, true)
        viewModel.getHealthCheck(viewModel.chassis, true)
    }
}

/** Shows the car on the cover (status label, genuine mark, image). */
class CarDetailCoroutine(private val activity: CarDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val car = activity.__viewModel.car() ?: return
        activity.binding.coverContainer.setup(CarViewModel(car))
    }
}

/** Follows the garage: when this car comes back changed (e.g. a new cover), its photos follow. */
class CarStatusCoroutine(
    private val activity: CarDetailActivity,
    private var car: Car,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.__viewModel.vehicleRepository.vehicleFlow.collect { cars ->
            cars.firstOrNull { it.chassis == car.chassis && it != car }?.let { car = it; activity.setupPhotos(it) }
        }
    }
}
