/*
 * Loads the app configurations and the dealer contacts from coreRepository on the IO dispatcher.
 * Each outcome is published as a Resource through its own LiveData, which starts as Loading. The
 * screen observes getConfigurationsData and getContactDealersData and starts the loads.
 * collectChangeDealer ties both loads to eventManager.changeEventData and forces a dealer refresh
 * on each event. The constructor only forwards its dependencies to GarageViewModel, whose
 * coreRepository and eventManager members these methods use.
 */
package it.renrodex.myferrari.fragment.home.my_ferrari

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.GarageViewModel
import it.renrodex.myferrari.model.configurations.ConfigurationsResponse
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * GarageViewModel takes driveRepository before vehicleRepository, the reverse of this
 * constructor's order, so keep the forwarded list aligned with its parameters.
 */
@HiltViewModel
class MyFerrariViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager
) : GarageViewModel(
    handle,
    coreRepository,
    driveRepository,
    vehicleRepository,
    mediaRepository,
    eventManager
) {
    /**
     * Holds Loading until the first fetch posts, so an observer attached early shows a loader
     * rather than nothing.
     */
    private val configurationsData = MutableLiveData<Resource<ConfigurationsResponse>>(
        Resource.Loading()
    )
    private val contactDealersData = MutableLiveData<Resource<DealerResponse>>(
        Resource.Loading()
    )

    // Read and written from different threads, hence volatile
    @Volatile
    var isRunning: Boolean = true

    /**
     * Each call adds one more collector in viewModelScope, and that collector is cancelled only
     * when the view model is cleared.
     */
    fun collectChangeDealer() {
        viewModelScope.launch {
            // Reload the data whenever the selected dealer changes
            eventManager.changeEventData.collect {
                getConfigurations()
                // Both loads run as separate coroutines that are not awaited here, and only the
                // dealer list forces a refresh.
                getContactDealers(true)
            }
        }
    }

    fun getConfigurations(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            coreRepository.getConfigurations().let {
                // Uses postValue because this runs off the main thread, and two posts made before
                // the main thread runs deliver only the last. A failure with a null message
                // becomes an Error with an empty string.
                configurationsData.postValue(it.fold({ r -> Resource.Success(r) }, { e -> Resource.Error(e.message ?: "") }))
            }
        }
    }

    /**
     * Defaults to false and goes to the repository unchanged; only the dealer-change path here
     * passes true.
     */
    fun getContactDealers(forceRefresh: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            coreRepository.getContactDealers(forceRefresh).let {
                contactDealersData.postValue(it.fold({ r -> Resource.Success(r) }, { e -> Resource.Error(e.message ?: "") }))
            }
        }
    }

    val getConfigurationsData: LiveData<Resource<ConfigurationsResponse>>
        get() = configurationsData

    val getContactDealersData: LiveData<Resource<DealerResponse>>
        get() = contactDealersData

    /** Opens the car's detail screen. */
    suspend fun openCarDetail(activity: Activity, chassis: String, carId: Long) {
        CarDetailActivity.sendIntent(activity, chassis, carId)
    }
}
