/*
 * Immutable profile holding a name, contacts, car number, optional avatar and bio, and community
 * entries, made Parcelable so Android can pass it between components.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityProfile(
    val firstName: String,
    val lastName: String,
    val contacts: Contacts,
    val avatar: String?,
    val carNumber: Int,
    val bio: String?,
    val communityFlag: Boolean,
    val community: List<CommunityItem>
): Parcelable
