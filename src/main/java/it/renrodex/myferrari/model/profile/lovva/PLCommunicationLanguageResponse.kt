/*
 * Parcelable wrapper holding HobbyItemDisplay entries read from an items field.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PLCommunicationLanguageResponse(
    val items: List<HobbyItemDisplay>
) : Parcelable
