/*
 * Holds a list of HobbyItemDisplay entries, with the Parcelable code generated by @Parcelize.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PLReadingHobbiesResponse(
    val items: List<HobbyItemDisplay>
) : Parcelable
