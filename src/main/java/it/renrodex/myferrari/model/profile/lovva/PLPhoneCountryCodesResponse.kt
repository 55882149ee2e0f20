/*
 * Wraps a list of HobbyPhoneCountryCode entries so @Parcelize can write it into a Parcel.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PLPhoneCountryCodesResponse(
    val items: List<HobbyPhoneCountryCode>
) : Parcelable
