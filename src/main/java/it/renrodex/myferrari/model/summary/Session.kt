/*
 * Holds a session's date and id, plus kilometers and laps that may be null, all as text.
 */
package it.renrodex.myferrari.model.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Session(
	val date: String,
	val sessionId: String,
	val kilometers: String?,
	val laps: String?
) : Parcelable
