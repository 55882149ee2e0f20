/*
 * Fetches Thron playlist pages, where each page index is a position in CarModel.values(), and
 * publishes the results through uiState. thronToken() posts Loading and requests a token. On
 * success it stores the token and calls loadThronModel, which fetches the page matching model.
 * Each fetch posts either ThronImages or Error. The view accumulates images with addThronPage and
 * uses isLastPage or loadCompleted to decide whether to request more pages.
 */
package it.renrodex.myferrari.fragment.dialog.exclusive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.car.CarModel
import it.renrodex.myferrari.core.repository.ThronRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.race_blocks.ThronPlaylist
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ExclusiveViewModel @Inject constructor(
    private val thronRepository: ThronRepository,
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    var thronImages: List<ExclusiveDialog.ThronImage> by ModelObjectHandleDef(savedStateKey("param.thron_playlist"), emptyList<ExclusiveDialog.ThronImage>())
    var singlePage: Boolean by ModelObjectHandleDef(savedStateKey("param.single_page"), true)
    var model: CarModel? by ModelObjectHandle<CarModel>(savedStateKey("param.model"))
    /**
     * Updated only after a successful fetch, so after a failure it still holds the last page that
     * loaded.
     */
    var page: Int by ModelObjectHandleDef(savedStateKey("param.page"), 0)
    var thronToken: String by ModelObjectHandleDef(savedStateKey("param.token"), "")

    private val uiState = MutableLiveData<UiState>()

    fun getUiState(): LiveData<UiState> = uiState

    /**
     * The start page is model's position in the enum; for example, the third entry gives page 2. A
     * null or missing model gives -1, so nothing is fetched and no further state is posted.
     */
    fun loadThronModel() {
        val allModels = CarModel.values()
        val startPage = allModels.indexOf(model)
        if (startPage in 0 until allModels.size) {
            loadThronPage(startPage)
        }
    }

    fun loadThronPage(newPage: Int) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchPage(newPage)
        }
    }

    fun thronToken() {
        uiState.postValue(UiState.Loading)
        viewModelScope.launch {
            fetchToken()
        }
    }

    /**
     * Uses thronRepository.token(). On success the stored token is read by every later fetchPage
     * call, so loading pages depends on this step finishing first.
     */
    private suspend inline fun fetchToken() {
        thronRepository.token()
            .log("fetchToken")
            .logIfError()
            .fold(
                onSuccess = {
                    thronToken = it.appUserTokenId
                    loadThronModel()
                },
                onFailure = {
                    uiState.postValue(UiState.Error(it))
                },
            )
    }

    private suspend inline fun fetchPage(newPage: Int) {
        thronRepository.modelPlaylist(thronToken, newPage)
            .log("fetchPage")
            .logIfError()
            .fold(
                onSuccess = {
                    page = newPage
                    uiState.postValue(UiState.ThronImages(ThronPage(newPage, it)))
                },
                onFailure = {
                    uiState.postValue(UiState.Error(it))
                },
            )
    }

    /**
     * Builds a new list with the existing images first and then the new ones, and assigns it back
     * to the property so the combined list is stored.
     */
    fun addThronPage(playlist: List<ExclusiveDialog.ThronImage>) {
        val list = ArrayList<ExclusiveDialog.ThronImage>()
        list.addAll(thronImages)
        list.addAll(playlist)
        thronImages = list
    }

    /**
     * Always true while singlePage is true, which is the default. Otherwise it is true once page
     * reaches the last enum index, for example 4 when there are five models.
     */
    fun isLastPage(): Boolean =
        singlePage || page == CarModel.values().size - 1

    /**
     * Unlike isLastPage, this ignores singlePage.
     */
    val loadCompleted: Boolean get() =
        page == CarModel.values().size - 1

    sealed interface UiState {
        object Loading : UiState
        object ThronToken : UiState
        data class Error(val throwable: Throwable?) : UiState
        data class ThronImages(val page: ThronPage) : UiState
    }

    data class ThronPage(
        val page: Int,
        val playlist: ThronPlaylist
    ) {
        companion object {
            /**
             * Sentinel value with page -1 and an empty playlist. NULL returns this same instance
             * on every access.
             */
            private val EMPTY = ThronPage(
                page = -1,
                playlist = ThronPlaylist(emptyList())
            )

            val NULL: ThronPage
                get() = EMPTY
        }
    }
}
