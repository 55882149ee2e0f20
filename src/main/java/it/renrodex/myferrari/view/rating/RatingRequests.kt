package it.renrodex.myferrari.view.rating

import it.renrodex.myferrari.BuildConfig
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.model.authentication.RatingSections
import it.renrodex.myferrari.model.rating.RequestSendRating
import it.renrodex.myferrari.model.rating.RequestSendRatingFeedback
import java.time.Instant

/**
 * Sends the dialog's rating (whole stars) for the section and event under the dialog's rating id;
 * onComplete runs once the backend has it.
 */
suspend fun CoreRepository.sendRating(
    viewModel: RatingDialogViewModel,
    rating: Float,
    section: RatingSections,
    event: String,
    onComplete: () -> Unit
) {
    sendRating(
        RequestSendRating(
            uuid = viewModel.ratingUUID,
            platform = "Android",
            version = BuildConfig.VERSION_NAME,
            date = Instant.now().toString(),
            rating = rating.toInt().toString(),
            section = section.value,
            event = event
        )
    ).onSuccess { onComplete() }
}

/** Adds the user's words to the rating sent under ratingId; onComplete runs once the backend has them. */
suspend fun CoreRepository.sendRatingFeedback(
    viewModel: FeedbackRatingDialogViewModel,
    message: String,
    ratingId: String,
    onComplete: () -> Unit
) {
    sendRatingFeedback(ratingId, RequestSendRatingFeedback(message)).onSuccess { onComplete() }
}
