/*
 * Supplies the maintenance screen with remote-config results and also acts on them itself.
 * configLiveData collects the repository's configFlow only while it has active observers. The init
 * collector runs for the whole life of the view model and calls cancelAllWorks from BaseViewModel
 * whenever a successful result reports no maintenance.
 */
package it.renrodex.myferrari.activity.app.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.RemoteConfigRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AppMaintenanceViewModel @Inject constructor(
    handle: SavedStateHandle,
    val remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel(handle) {

    val configLiveData: LiveData<Resource<Pair<Boolean, String>>> = remoteConfigRepository.configFlow.asLiveData()

    init {
        viewModelScope.launch {
            remoteConfigRepository.configFlow.collectLatest { result ->
                if (result is Resource.Success) {
                    val (needMaintenance, _) = result.data!!
                    if (!needMaintenance)
                        cancelAllWorks()
                }
            }
        }
    }
}
