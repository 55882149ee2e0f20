/*
 * Parcelable wrapper holding HobbyItemMeaning entries read from an items field.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestsResponse(
    val items: List<HobbyItemMeaning>
) : Parcelable
