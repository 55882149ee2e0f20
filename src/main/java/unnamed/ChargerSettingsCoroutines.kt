package unnamed

import it.renrodex.myferrari.activity.connected.charger_settings.ConnectedChargerSettingsViewModel
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.util.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The charger settings' requests (ConnectedChargerSettingsViewModel): the charger unpaired from the
// car, paired with another car, or paired with this car. The garage keeps the car's chargers as the
// backend took them.

private fun <T> Result<T>.resource(): Resource<Unit> = fold({ Resource.Success(Unit) }, { Resource.Error(it.message ?: "") })

/** The charger shown is unpaired from the car. */
class RemovePairingCoroutine(
    private val viewModel: ConnectedChargerSettingsViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val charger = viewModel.charger ?: return
        val result = viewModel.coreRepository.deleteCharger(viewModel.chassis, charger.id)
            .onSuccess { viewModel.garageManager.removeCharger(viewModel.chassis, charger) }
        viewModel._removePairingData.postValue(result.resource())
    }
}

/** The charger shown moves to another car: unpaired from this one, then paired with that one. */
class ChangePairingCoroutine(
    private val viewModel: ConnectedChargerSettingsViewModel,
    private val newCar: Car,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val charger = viewModel.charger ?: return
        val chassis = newCar.chassis ?: return
        val result = viewModel.coreRepository.deleteCharger(viewModel.chassis, charger.id).mapCatching {
            viewModel.garageManager.removeCharger(viewModel.chassis, charger)
            viewModel.coreRepository.addCharger(
                chassis, SmartCharger.AssociationData(charger.id, charger.displayName.orEmpty(), newCar.vin.orEmpty())
            ).getOrThrow()
            viewModel.garageManager.addCharger(chassis, charger)
        }
        viewModel._addChargerData.postValue(result.resource())
    }
}

/** A charger found by the scan is paired with the car under the name given. */
class AddChargerCoroutine(
    private val viewModel: ConnectedChargerSettingsViewModel,
    private val chargerId: String,
    private val chargerName: String,
    private val vin: String,
    private val charger: SmartCharger,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.coreRepository.addCharger(viewModel.chassis, SmartCharger.AssociationData(chargerId, chargerName, vin))
            .onSuccess { viewModel.garageManager.addCharger(viewModel.chassis, charger) }
        viewModel._addChargerData.postValue(result.resource())
    }
}
