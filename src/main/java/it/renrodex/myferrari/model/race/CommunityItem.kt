/*
 * Describes one community list entry, made Parcelable through Parcelize; unlike the detail
 * profile, its link may be absent.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityItem(
    val fullName: String,
    val carNumber: Int,
    val bio: String?,
    val avatar: String?,
    val link: Link?,
) : Parcelable {
    /**
     * Wraps a single ref string and also serves as the required link type of
     * CommunityDetailProfile.
     */
    @Parcelize
    data class Link(
        val ref: String,
    ) : Parcelable
}
