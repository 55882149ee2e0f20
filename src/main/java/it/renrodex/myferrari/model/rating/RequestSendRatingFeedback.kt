/*
 * Wraps one message string; @Parcelize writes the Parcelable code for it.
 */
package it.renrodex.myferrari.model.rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestSendRatingFeedback(
    val message: String,
): Parcelable
