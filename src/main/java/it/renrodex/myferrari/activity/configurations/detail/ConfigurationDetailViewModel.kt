/*
 * Holds the state behind a configuration detail screen: the Configuration kept under a saved-state
 * key, plus two LiveData streams reporting the outcome of a delete and of a file download. Each
 * action launches a coroutine in viewModelScope, calls the repository, converts its result with
 * resource() and posts it. Both streams start as Loading, so an observer sees Loading before any
 * call is made.
 */
package it.renrodex.myferrari.activity.configurations.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.core.viewmodel.saveFileAsync
import it.renrodex.myferrari.model.configurations.Configuration
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@HiltViewModel
class ConfigurationDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val coreRepository: CoreRepository
) : BaseViewModel(handle) {
    /**
     * Backs the configuration property below, keyed by savedStateKey applied to
     * "param.configuration".
     */
    private val configurationHandle = ModelObjectHandle<Configuration>(savedStateKey("param.configuration"))
    private val mutableDownloadFileData = MutableLiveData<Resource<ResponseBody>>(Resource.Loading())
    private val mutableDeleteConfigurationData = MutableLiveData<Resource<Unit>>(Resource.Loading())

    var configuration by configurationHandle
    val downloadFileData: LiveData<Resource<ResponseBody>> = mutableDownloadFileData
    val deleteConfigurationData: LiveData<Resource<Unit>> = mutableDeleteConfigurationData

    /**
     * Evaluated once, on first read: if configuration is null then, or changes later, the cached
     * empty string or first value stays.
     */
    val salesDealerCode: String by lazy { configuration?.dealerCode.orEmpty() }
    val salesDealerName: String by lazy { configuration?.dealerName.orEmpty() }

    fun deleteConfiguration(id: String) {
        viewModelScope.launch {
            // Posted once deleteConfiguration returns: Success, or Error when the backend refused it.
            mutableDeleteConfigurationData.postValue(coreRepository.deleteConfiguration(id).resource())
        }
    }

    fun downloadFile(fileUrl: String) {
        viewModelScope.launch {
            // postValue delivers the result on the main thread; if several downloads finish close
            // together, observers may see only the last one.
            mutableDownloadFileData.postValue(coreRepository.downloadFile(fileUrl).resource())
        }
    }

    fun saveFile(file: File, bytes: ByteArray) {
        // Delegates to the saveFileAsync extension; no result is reported through this view model.
        saveFileAsync(file, bytes)
    }
}
