/*
 * Parcelable pairing of a notification category code with its meaning.
 */
package it.renrodex.myferrari.model.notifications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileNotificationsCategory(
	val meaning: String,
	val code: String,
): Parcelable
