/*
 * Parcelable wrapper holding a list of notification categories, so it can pass through Android
 * bundles and intents.
 */
package it.renrodex.myferrari.model.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileNotificationsCategoryResponse(
    var items: List<ProfileNotificationsCategory>
) : Parcelable
