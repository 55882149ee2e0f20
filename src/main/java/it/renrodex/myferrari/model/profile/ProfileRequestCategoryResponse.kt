/*
 * Parcelable wrapper around a list of ProfileRequestCategory items.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileRequestCategoryResponse(
    val items: List<ProfileRequestCategory>,
) : Parcelable {
    /**
     * Returns the items list itself on each read, so it adds nothing to the parcel.
     */
    val categories: List<ProfileRequestCategory> get() = items
}
