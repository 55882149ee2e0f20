/*
 * Holds the web dialog and the latest web status for the loader screen, and turns that pair into
 * one of three outcomes reported through callbacks.
 */
package it.renrodex.myferrari.activity.dlum.dlum3

import android.app.Dialog
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import javax.inject.Inject

@HiltViewModel
class Dlum3LoaderViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {
    /**
     * Stays null until the activity's web view callback supplies it; while it is null,
     * onCompleteLoader and showWebDialog do nothing.
     */
    var webDialog: Dialog? = null
    /**
     * Starts as Loading, so a check made before any status arrives falls into the branch that
     * takes no action.
     */
    var webStatus: WebViewStatus = WebViewStatus.Loading


    /**
     * Close calls onDismiss(true) and Loaded calls onComplete; either error type calls onError and
     * then onDismiss(false). For example, LoadingError("VIN_NOT_VALID") reports "VIN_NOT_VALID"
     * and then dismisses.
     */
    fun onCompleteLoader(
        onComplete: () -> Unit,
        onDismiss: (Boolean) -> Unit,
        onError: (String) -> Unit
    ) {
        webDialog?.let {
            // Copying the status into a local val lets the error branches smart-cast and read
            // source.
            when (val status = webStatus) {
                WebViewStatus.Close -> onDismiss(true)
                WebViewStatus.Loaded -> onComplete()
                is WebViewStatus.LoadingError -> {
                    onError(status.source)
                    onDismiss(false)
                }

                is WebViewStatus.Disconnected -> {
                    onError(status.source)
                    onDismiss(false)
                }

                else -> {}
            }
        }
    }

    fun showWebDialog() {
        webDialog?.show()
    }
}
