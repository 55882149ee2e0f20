/*
 * Wraps a list of HobbySize entries in a Parcelable holder generated by @Parcelize.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PLSizesResponse(
    val items: List<HobbySize>
) : Parcelable
