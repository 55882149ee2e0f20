/*
 * View model for the car detail screen that starts chassis-based loads of the after-sales dealer,
 * Classiche data and opportunities, plus a vehicle document upload. Each method launches a block
 * in viewModelScope and passes it this view model, one private MutableLiveData and its inputs, and
 * the block publishes the outcome there. Each result is exposed as read-only LiveData of Resource,
 * and the calls need no particular order between them.
 */
package it.renrodex.myferrari.activity.car.detail

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.model.opportunities.Opportunities
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CheckOpportunitiesBlock
import unnamed.LoadAfterSalesDealerBlock
import unnamed.LoadClassicheBlock
import unnamed.UpdateVehicleDocumentBlock

@HiltViewModel
class CarDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(
    handle = handle,
    coreRepository = coreRepository,
    vehicleRepository = vehicleRepository,
    mediaRepository = mediaRepository,
    driveRepository = driveRepository,
) {

    /**
     * Kept through ModelObjectHandle under the key that savedStateKey builds, so the value
     * survives process recreation; it is nullable, so readers must allow for it being unset.
     */
    var openBrowserConfig: Boolean? by ModelObjectHandle(savedStateKey("param.open_browser_config"))

    /**
     * Every holder starts as Loading, so an observer sees a loading state until the matching
     * method runs and its block writes a result.
     */
    private val _classiche = MutableLiveData<Resource<Classiche>>(Resource.Loading())
    private val _afterSalesDealerData = MutableLiveData<Resource<Dealer?>>(Resource.Loading())
    private val _vehicleDocumentData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    private val _opportunitiesData = MutableLiveData<Resource<Opportunities?>>(Resource.Loading())

    /**
     * Only the read-only type is exposed, so writes happen only here or in the blocks that receive
     * the mutable holders.
     */
    val classiche: LiveData<Resource<Classiche>>
        get() = _classiche
    val afterSalesDealerData: LiveData<Resource<Dealer?>>
        get() = _afterSalesDealerData
    val vehicleDocumentData: LiveData<Resource<Unit>>
        get() = _vehicleDocumentData
    val opportunitiesData: LiveData<Resource<Opportunities?>>
        get() = _opportunitiesData

    /**
     * The coroutine is cancelled when the view model is cleared; a second call does not cancel the
     * first, so both may write results to the same LiveData in either order.
     */
    fun loadAfterSalesReferenceDealer(chassis: String) {
        viewModelScope.launch {
            LoadAfterSalesDealerBlock(this@CarDetailViewModel, _afterSalesDealerData, chassis)
        }
    }

    fun loadClassiche(chassis: String) {
        viewModelScope.launch {
            LoadClassicheBlock(this@CarDetailViewModel, _classiche, chassis)
        }
    }

    /**
     * The uri goes to the block together with the chassis; since the result type is Unit,
     * observers read only the Resource state.
     */
    fun updateVehicleDocument(chassis: String, uri: Uri) {
        viewModelScope.launch {
            UpdateVehicleDocumentBlock(this@CarDetailViewModel, _vehicleDocumentData, chassis, uri)
        }
    }

    fun checkOpportunities(chassis: String) {
        viewModelScope.launch {
            CheckOpportunitiesBlock(this@CarDetailViewModel, _opportunitiesData, chassis)
        }
    }
}
