/*
 * Holds one community member's profile, with its Parcelable code generated by Parcelize; bio and
 * avatar may be null, but the link, unlike CommunityItem's, is required.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityDetailProfile(
    val fullName: String,
    val carNumber: Int,
    val bio: String?,
    val avatar: String?,
    val link: CommunityItem.Link,
) : Parcelable
