/*
 * Parcelable response holding HobbyItemDisplay entries, unlike the sibling HobbyItemMeaning
 * responses.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PLOccupationResponse(
    val items: List<HobbyItemDisplay>,
) : Parcelable
