/*
 * Parcelable response holding a list of HobbyItemMeaning entries, passable through a Parcel.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PLContactMethodsResponse(
    val items: List<HobbyItemMeaning>,
) : Parcelable
