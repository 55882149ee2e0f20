/*
 * Parcelable rating settings; ratingSections maps each section string to a RatingSections entry,
 * or null when unmatched.
 */
package it.renrodex.myferrari.model.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rating(
    val isAvailable: Boolean,
    val sections: List<String>?,
    val eventsSlug: List<String>?,
) : Parcelable {
    val ratingSections get() = sections?.map { RatingSections.fromValue(it) }
}
