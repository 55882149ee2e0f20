/*
 * Holds the state behind the garage-choice screen. The launch parameters live in properties backed
 * by saved-state delegates. The car list comes from a cold flow that also clears the loading flag,
 * and selectCar completes the stored enquiry with the picked car and emits it for the screen to
 * open.
 */
package it.renrodex.myferrari.activity.enquiries.choose_garage

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.view_models.EnquiryData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class EnquiryChooseGarageViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository,
) {
    /**
     * Each parameter is read and written through a delegate under its own savedStateKey. The Def
     * variants fall back to false or an empty list when nothing is stored.
     */
    var enquiryData: EnquiryData? by ModelObjectHandle(savedStateKey("param.enquiry_data"))
    var singleStepMode: Boolean by ModelObjectHandleDef(savedStateKey("param.single_step_mode"), false)
    var isForManualSelection: Boolean? by ModelObjectHandle(savedStateKey("param.is_for_manual_selection"))
    var modelFilter: List<String> by ModelObjectHandleDef(savedStateKey("param.model_filter"), emptyList<String>())

    /**
     * Starts as true so the loader stays visible until the cars flow has fetched the garage.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    /** The user's garage once it is loaded (only the models of modelFilter, when it names any). */
    val cars: Flow<List<Car>> = flow {
        // Every collection of this cold flow repeats the lookup. The garageManager list is used
        // when it is not null, and otherwise the repository is asked, with a failed or item-less
        // result giving an empty list. For example, a modelFilter of ["X"] emits only the cars
        // whose model is "X".
        val cars = garageManager.cars() ?: vehicleRepository.vehicles().getOrNull()?.items.orEmpty()
        // Loading is cleared before the emit, even when the list turns out empty.
        _loading.value = false
        emit(if (modelFilter.isEmpty()) cars else cars.filter { it.model in modelFilter })
    }

    /**
     * A buffer of one lets the non-suspending tryEmit in selectCar hold one enquiry for a
     * collector that has not caught up. With no replay, an enquiry emitted while nothing is
     * collecting is not kept.
     */
    private val _enquiry = MutableSharedFlow<EnquiryData>(extraBufferCapacity = 1)

    /** The enquiry a picked car completes; the screen opens it. */
    val enquiry: SharedFlow<EnquiryData> get() = _enquiry

    /** The picked car becomes the subject of the chosen enquiry (nothing happens without a choice). */
    fun selectCar(cell: CarCell) {
        val data = enquiryData ?: return
        val choice = data.selectedChoice ?: return
        // A null requestSection leaves requestType set to null.
        data.requestType = data.requestSection?.requestType(choice, car = cell.car)
        // The reassignment writes the changed object back through the saved-state delegate.
        enquiryData = data
        _enquiry.tryEmit(data)
    }
}
