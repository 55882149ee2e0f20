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
import it.renrodex.myferrari.model.view_models.EnquiryData
import javax.inject.Inject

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
     * The activity copies these parameters from its launching intent on every onCreate.
     */
    var enquiryData: EnquiryData? by ModelObjectHandle(savedStateKey("param.enquiry_data"))
    /**
     * This variant takes a fallback value, here false. The plain variant used for
     * isForManualSelection can yield null, which the activity treats as manual selection.
     */
    var singleStepMode: Boolean by ModelObjectHandleDef(savedStateKey("param.single_step_mode"), false)
    var isForManualSelection: Boolean? by ModelObjectHandle(savedStateKey("param.is_for_manual_selection"))
    var modelFilter: List<String> by ModelObjectHandleDef(savedStateKey("param.model_filter"), emptyList<String>())
}
