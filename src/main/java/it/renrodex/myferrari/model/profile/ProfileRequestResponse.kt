package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ProfileRequest must stay Parcelable, or this list cannot be written to a parcel.
 */
@Parcelize
data class ProfileRequestResponse(
    val items: List<ProfileRequest>,
    /** Whether a further page of requests follows this one. */
    val hasNext: Boolean? = null,
) : Parcelable {
    val requests: List<ProfileRequest> get() = items
}
