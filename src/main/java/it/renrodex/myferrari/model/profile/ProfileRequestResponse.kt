package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ProfileRequest must stay Parcelable, or this list cannot be written to a parcel.
 */
@Parcelize
data class ProfileRequestResponse(
    val items: List<ProfileRequest>,
) : Parcelable
