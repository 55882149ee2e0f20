/*
 * Pairs an invite message with a URL string, made parcelable by Parcelize.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteFriendUrl(
    val message: String,
    val url: String
) : Parcelable
