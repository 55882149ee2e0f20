/*
 * Holds the manuals screen's 2DLum and 3DLum values, which the activity copies in from its intent.
 * It also turns a 2DLum load request into a one-shot event. loadDlum2 emits onto a shared flow
 * that the activity collects to start its loader, so navigation happens in the collector rather
 * than in the tap handler.
 */
package it.renrodex.myferrari.activity.manuals

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.model.dlum.Dlum2Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class CarManualsViewModel
    @Inject
    constructor(
        handle: SavedStateHandle,
        coreRepository: CoreRepository,
        vehicleRepository: IVehicleRepository,
        mediaRepository: IMediaRepository,
        driveRepository: DriveRepository,
        eventManager: EventManager,
    ) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {
        // Set by the activity from its starting intent. A null dlum2Version or dlum3Url hides the
        // matching entry.
        var dlum2Url: String? = null
        var dlum2Version: String? = null
        var dlum3Url: String? = null

        /**
         * The 2DLum archive the screen hands to its loader, which downloads it unless the copy on
         * the device (of version localVersion, if any) is already [version].
         */
        private val _dlum2Download = MutableSharedFlow<Dlum2Response>(extraBufferCapacity = 1)
        val dlum2Download: SharedFlow<Dlum2Response> get() = _dlum2Download

        // tryEmit never suspends. With a collector, the one-slot buffer holds a request until it
        // is handled, and a second request arriving while the slot is full is dropped. With no
        // collector, the value is lost because the flow has no replay.
        fun loadDlum2(url: String?, version: String, localVersion: String?) {
            _dlum2Download.tryEmit(Dlum2Response(url, version))
        }
    }
