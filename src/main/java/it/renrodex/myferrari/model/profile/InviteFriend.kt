/*
 * Pairs an invite message with an integer available count, made parcelable by Parcelize.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteFriend(
    val message: String,
    val available: Int
) : Parcelable
