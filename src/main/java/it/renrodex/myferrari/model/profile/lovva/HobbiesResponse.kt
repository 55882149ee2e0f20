/*
 * Parcelable wrapper around a list of HobbyItemDisplay entries.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HobbiesResponse(
    val items: List<HobbyItemDisplay>
) : Parcelable
