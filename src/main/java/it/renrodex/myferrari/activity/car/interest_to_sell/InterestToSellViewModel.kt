/*
 * Holds the interest-to-sell screen state for one car, building on CarViewModel with the
 * repositories it shares. Form edits go through the update methods, each of which copies the
 * single InterestToSellUiState held in a MutableStateFlow and exposed as a StateFlow. Loading,
 * registering and removing an interest are each launched in viewModelScope and handed to coroutine
 * functions that take this view model, so they are cancelled when the view model is cleared. The
 * two result LiveData streams start in the Loading state.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell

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
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.opportunities.InterestToSellDropdownItem
import it.renrodex.myferrari.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InterestToSellViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager
) : CarViewModel(
    handle = handle,
    coreRepository = coreRepository,
    vehicleRepository = vehicleRepository,
    mediaRepository = mediaRepository,
    driveRepository = driveRepository
) {

    /**
     * initData reads this to decide whether to load, so set it first; if it is left null, initData
     * still loads.
     */
    var interestToSellData: InterestToSellIntentData? = null

    /**
     * Single source of form state; only the methods below replace it, each through update.
     */
    private val mutableUiState: MutableStateFlow<InterestToSellUiState> =
        MutableStateFlow(InterestToSellUiState())

    val interestToSellUiState: StateFlow<InterestToSellUiState> = mutableUiState

    /**
     * Starts as Loading, so an observer gets Loading at once, before any request has run.
     */
    val registerInterestToSellData: LiveData<Resource<Unit>> =
        MutableLiveData(Resource.Loading())
    val removeInterestToSellData: LiveData<Resource<Unit>> =
        MutableLiveData(Resource.Loading())

    // Returns null when the request fails or no dealers are returned
    internal suspend fun loadAfterSalesReferenceDealer(vin: String) =
        vehicleRepository.afterSalesReferenceDealer(vin).getOrNull()?.afterSalesReferenceDealer

    fun initData() {
        // Loading runs when there is no intent data or isActive is false; with isActive true
        // nothing is launched.
        if (interestToSellData?.isActive != true) {
            viewModelScope.launch {
                initDataCoroutine(this@InterestToSellViewModel)
            }
        }
    }

    fun registerInterest() {
        viewModelScope.launch {
            registerInterestCoroutine(this@InterestToSellViewModel)
        }
    }

    fun removeInterest(optyNumber: String) {
        viewModelScope.launch {
            removeInterestCoroutine(this@InterestToSellViewModel, optyNumber)
        }
    }

    fun updateDesirePrice(value: Int?) {
        // update retries its copy if another update lands first, so concurrent edits to different
        // fields do not overwrite each other.
        mutableUiState.update { currentState ->
            currentState.copy(
                desirePrice = value
            )
        }
    }

    fun updateNote(value: String) {
        mutableUiState.update { currentState ->
            currentState.copy(
                note = value
            )
        }
    }

    fun updateOdometer(value: Int?) {
        mutableUiState.update { currentState ->
            currentState.copy(
                odometer = value
            )
        }
    }

    fun updateSelectedCurrency(value: String?) {
        mutableUiState.update { currentState ->
            currentState.copy(
                selectedCurrency = value
            )
        }
    }

    fun updateSelectedDealer(value: Dealer?) {
        mutableUiState.update { currentState ->
            currentState.copy(
                dealer = value
            )
        }
    }

    /** The currencies and odometer units the dropdowns offer. */
    fun updateDropdownItems(currencies: List<InterestToSellDropdownItem>, distanceUnits: List<InterestToSellDropdownItem>) {
        // Both lists are replaced in one update, so observers never see one list changed without
        // the other.
        mutableUiState.update { currentState ->
            currentState.copy(
                currencies = currencies,
                distanceUnits = distanceUnits
            )
        }
    }

    fun updateSelectedDistanceUnit(value: String?) {
        mutableUiState.update { currentState ->
            currentState.copy(
                selectedDistanceUnit = value
            )
        }
    }
}
