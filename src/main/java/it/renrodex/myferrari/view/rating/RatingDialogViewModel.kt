/*
 * Hilt-injected view model behind RatingDialog that sends a star rating for a section and event.
 * It does this through coreRepository.sendRating in viewModelScope.
 */
package it.renrodex.myferrari.view.rating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.authentication.RatingSections
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RatingDialogViewModel @Inject constructor(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    /**
     * Generated once when the view model is created, so every sendRating from this instance and
     * RatingDialog.ratingId share the same value.
     */
    val ratingUUID = UUID.randomUUID().toString()

    /**
     * Returns right after launching; onComplete is passed on to the repository.
     */
    fun sendRating(rating: Float, section: RatingSections, event: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            coreRepository.sendRating(this@RatingDialogViewModel, rating, section, event, onComplete)
        }
    }
}
