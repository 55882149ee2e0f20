/*
 * Pairs one community profile with its lap times, made Parcelable through Parcelize.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityDetailResponse(
    val profile: CommunityDetailProfile,
    val laptimes: List<LapTime>,
) : Parcelable
