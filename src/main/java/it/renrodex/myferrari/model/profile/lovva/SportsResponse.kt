/*
 * Holds a list of HobbyItemDisplay items; @Parcelize supplies its Parcelable implementation.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SportsResponse(
    val items: List<HobbyItemDisplay>
) : Parcelable
