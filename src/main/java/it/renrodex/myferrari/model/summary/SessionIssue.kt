/*
 * Carries a title and a description as plain strings and can be written to an Android Parcel.
 */
package it.renrodex.myferrari.model.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionIssue(
	val title: String,
	val description: String
) : Parcelable
