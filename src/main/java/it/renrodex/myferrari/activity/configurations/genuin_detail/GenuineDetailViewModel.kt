/*
 * Backs the detail screen of one genuine configuration. The configuration is kept through a
 * property delegated to ModelObjectHandle. Dealers are fetched from the repository for a chassis
 * and pushed into LiveData. Dealer actions turn the configuration into EnquiryData that go out
 * once on a SharedFlow. The configuration PDF is cached in the app's files and then opened.
 */
package it.renrodex.myferrari.activity.configurations.genuin_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.core.repository.VehicleRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.extension.getFile
import it.renrodex.myferrari.extension.openFile
import it.renrodex.myferrari.model.dealer.AfterSalesDealers
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.util.Resource

import java.net.URL
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GenuineDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository
) : BaseViewModel(handle) {

    /**
     * requestPrice and sendToDealer both quietly do nothing while this value or its configuration
     * is null, so it must be set before either is used.
     */
    var carGenuineConfig: CarGenuineConfigData? by ModelObjectHandle(savedStateKey("param.car_genuine_config"))

    /**
     * Starts as Loading, so observers show a loading state even before loadDealers is called.
     */
    private val _afterSalesDealersData = MutableLiveData<Resource<AfterSalesDealers>>(Resource.Loading())
    val afterSalesDealersData: LiveData<Resource<AfterSalesDealers>>
        get() = _afterSalesDealersData

    fun loadDealers(chassis: String) {
        // Each call starts a new collector in viewModelScope, and every Resource the repository
        // emits replaces the LiveData value. Calling it twice leaves two collectors writing the
        // same LiveData until their flows end or the ViewModel is cleared.
        viewModelScope.launch {
            vehicleRepository.getAfterSalesDealers(chassis)
                .collect { _afterSalesDealersData.value = it }
        }
    }

    /**
     * With no replay, an enquiry emitted while nothing collects is not kept. The one-slot buffer
     * lets tryEmit hand one enquiry to a busy collector without suspending.
     */
    private val _enquiry = MutableSharedFlow<EnquiryData>(extraBufferCapacity = 1)

    /** The enquiry about this configuration that the screen opens. */
    val enquiry: SharedFlow<EnquiryData> get() = _enquiry

    /** An enquiry about the configuration (its price) to the given dealer. */
    fun requestPrice(dealerCode: String, dealerName: String) {
        val configuration = carGenuineConfig?.configuration ?: return
        // requestPrice and sendToDealer build the same dealer and differ only in the request type:
        // Genuine here, GenuineToDealer below.
        _enquiry.tryEmit(EnquiryData(Dealer.makeDealer(dealerCode, dealerName), requestType = EnquiryRequestType.Genuine(configuration)))
    }

    /** The configuration sent to the given dealer, through the enquiry screen. */
    fun sendToDealer(dealerCode: String, dealerName: String) {
        val configuration = carGenuineConfig?.configuration ?: return
        _enquiry.tryEmit(EnquiryData(Dealer.makeDealer(dealerCode, dealerName), requestType = EnquiryRequestType.GenuineToDealer(configuration)))
    }

    /**
     * The configuration's PDF, downloaded once into the app's file cache as [fileName].pdf, opens
     * in a viewer; false when it could not be had.
     */
    suspend fun downloadConfiguration(fileName: String, url: String): Boolean {
        val app = MyFerrariApp.app
        val file = app.getFile("$fileName.pdf")
        // A file already present under the name is reused without downloading again. For fileName
        // "abc", a cached "abc.pdf" opens at once.
        val saved = file.exists() || withContext(Dispatchers.IO) {
            // The copy runs on the IO dispatcher. Any exception, including one from a bad URL,
            // becomes false, and the partly written file is deleted so the next call tries again.
            runCatching { URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
                .onFailure { file.delete() }.isSuccess
        }
        if (saved) app.openFile(fileName, "pdf")
        return saved
    }
}
