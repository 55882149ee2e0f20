/*
 * Holds the dealer list's state: a UiState flow joined with the search query, and dealerData,
 * whose setter drives that state. A backend load goes from Loading to Result or Error, while
 * setting dealerData directly goes straight to Result or Empty.
 */
package it.renrodex.myferrari.activity.dealer.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.DealerViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.view_models.DealerData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class DealerListViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
) : DealerViewModel(handle, coreRepository) {

    private val fromEnquiryOrConfigurationHandle = ModelObjectHandleDef(
        savedStateKey("from_enquiry_or_configuration"),
        false
    )
    private val settingsPreferredHandle = ModelObjectHandleDef(
        savedStateKey("settings_preferred"),
        false
    )

    var fromEnquiryOrConfiguration by fromEnquiryOrConfigurationHandle
    var settingsPreferred by settingsPreferredHandle

    /**
     * The current query; empty means the list is not in search mode.
     */
    val search get() = searchFlow.value
    val isSearching get() = searchFlow.value.isNotEmpty()

    private val searchFlow = MutableStateFlow("")
    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Either flow changing re-emits. Only a Result is altered, copied with searchEnabled set from
     * the query, so Result plus "ro" comes out with searchEnabled true; Loading, Error and Empty
     * pass through as they are.
     */
    val uiState = combine(uiStateFlow, searchFlow) { state, query ->
        if (state is UiState.Result) state.copy(searchEnabled = query.isNotEmpty()) else state
    }.onStart { emit(UiState.Loading) }
        .flowOn(Dispatchers.Default)

    override var dealerData: DealerData?
        get() = super.dealerData
        set(value) {
            // The value is stored before the state changes, so the activity's rows and stars read
            // the new data when the Result arrives.
            super.dealerData = value

            uiStateFlow.value = when {
                value != null -> UiState.Result(value)
                else -> UiState.Empty
            }
        }

    fun getContactDealers() {
        // Set before the coroutine starts, so the loader shows at once, also on a reload from
        // Error.
        uiStateFlow.value = UiState.Loading
        viewModelScope.launch {
            loadContactDealers()
        }
    }

    /**
     * The user's dealers from the backend become dealerData (and so the Result); a failed load
     * shows the Error state.
     */
    private suspend fun loadContactDealers() {
        // Success goes through the dealerData setter, which publishes the Result.
        coreRepository.getContactDealers()
            .onSuccess { dealerData = DealerData(it.items) }
            .onFailure { uiStateFlow.value = UiState.Error }
    }

    fun search(search: String) {
        searchFlow.value = search
    }

    sealed class UiState {
        data object Loading : UiState()
        data object Error : UiState()
        data object Empty : UiState()
        /**
         * copy in the combine makes a new object, so the Result held in uiStateFlow keeps
         * searchEnabled false.
         */
        data class Result(
            val dealers: DealerData,
            var allDealers: List<Dealer>? = null,
            var searchEnabled: Boolean = false
        ) : UiState()
    }

}

// Applies [block] to a non-null string; a null string yields false.
inline fun String?.map(block: (String) -> Boolean): Boolean =
    if (this != null) block(this) else false
