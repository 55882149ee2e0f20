/*
 * Hilt builds this view model, which passes the saved state handle to BaseViewModel and exposes
 * the injected core and drive repositories as public properties; it declares no behaviour of its
 * own.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectwifi

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ConnectedChargerSelectWifiViewModel @Inject constructor(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository,
    val driveRepository: DriveRepository,
) : BaseViewModel(handle) {

}
