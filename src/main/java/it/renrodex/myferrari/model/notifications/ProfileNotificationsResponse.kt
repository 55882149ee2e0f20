/*
 * Parcelable container for a list of profile notifications, with the parceling code generated by
 * @Parcelize.
 */
package it.renrodex.myferrari.model.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileNotificationsResponse(
    var items: List<ProfileNotification>
) : Parcelable
