package it.renrodex.myferrari.fragment.dialog.exclusive

import android.util.Log
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteAdapter
import it.renrodex.myferrari.core.car.CarModel
import it.renrodex.myferrari.core.repository.ThronRepository
import it.renrodex.myferrari.model.race_blocks.ThronPlaylist
import it.renrodex.myferrari.model.race_blocks.ThronPlaylistImage
import it.renrodex.myferrari.util.getStringValue
import java.io.IOException

// The pieces the exclusive images dialog (a car model's images, from the media API) and its view
// model call and nothing else holds.

/** Every model, in the order they are declared (a model's page is its place here). */
fun CarModel.Companion.values(): List<CarModel> = listOf(
    CarModel.F171, CarModel.F171SP, CarModel.F173, CarModel.F173SP, CarModel.F164M, CarModel.F169,
    CarModel.F169S, CarModel.F173VS, CarModel.F173VSS, CarModel.F175, CarModel.F152M, CarModel.F152MS,
    CarModel.F8SP, CarModel.F8CP, CarModel.F151MV8, CarModel.F151M, CarModel.F142M, CarModel.F167,
)

/** The images of the model whose page this is (its carousel playlist). */
suspend fun ThronRepository.modelPlaylist(token: String, page: Int): Result<ThronPlaylist> =
    thronPlaylist(token, CarModel.values()[page].carouselId)

private const val TAG = "ExclusiveViewModel"

fun <T> Result<T>.log(call: String): Result<T> = also { Log.d(TAG, "$call: $it") }

fun <T> Result<T>.logIfError(): Result<T> = onFailure { Log.e(TAG, "failed", it) }

val ThronPlaylistImage.imageUrl: String
    get() = deliveryInfoMinimal.imageUrl

/** Appends a page of images (the loader row follows them while more may come). */
fun <T> InfiniteAdapter<T, *>.updateElements(elements: List<T>) {
    add(elements)
}

/** Images take one of the three columns; the loader row takes the whole line. */
class GridSpanLookup(private val dialog: ExclusiveDialog) : (Int) -> Int {
    override fun invoke(position: Int): Int {
        val adapter = dialog.viewBinding.exclusive.adapter as? InfiniteAdapter<*, *> ?: return 1
        return if (adapter.getItemViewTypeFor(position) == InfiniteAdapter.ViewType.Loader) 3 else 1
    }
}

/** What the dialog shows. */
sealed interface UIState {
    object Loading : UIState
    data class Error(val message: String) : UIState
    data class NoNetwork(val message: String) : UIState
    data class Success(val thronPlaylistImages: List<ThronPlaylistImage>) : UIState
}

/** The view model's state as the dialog shows it; a page of images is kept by the view model too. */
fun ExclusiveViewModel.UiState.toUIState(viewModel: ExclusiveViewModel): UIState = when (this) {
    ExclusiveViewModel.UiState.Loading, ExclusiveViewModel.UiState.ThronToken -> UIState.Loading
    is ExclusiveViewModel.UiState.Error ->
        if (throwable is IOException) UIState.NoNetwork(getStringValue(R.string.emptyState_genericError_title))
        else UIState.Error(throwable?.message ?: getStringValue(R.string.emptyState_genericError_title))
    is ExclusiveViewModel.UiState.ThronImages -> {
        val images = page.playlist.contents
        viewModel.addThronPage(images.map { ExclusiveDialog.ThronImage(image = it) })
        UIState.Success(images)
    }
}
