/*
 * Hilt-injected view model that sends a written feedback message tied to a rating id. It does this
 * by calling coreRepository.sendRatingFeedback in viewModelScope, passing itself, the message, the
 * rating id and onComplete.
 */
package it.renrodex.myferrari.view.rating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackRatingDialogViewModel @Inject constructor(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    /**
     * Returns as soon as the coroutine is launched. The repository call runs in viewModelScope, so
     * it is cancelled if the view model is cleared first.
     */
    fun sendRatingFeedback(message: String, ratingId: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            coreRepository.sendRatingFeedback(this@FeedbackRatingDialogViewModel, message, ratingId, onComplete)
        }
    }
}
