/*
 * Holds item, code, unit and quantity as plain strings, so quantity is never parsed to a number
 * here.
 */
package it.renrodex.myferrari.model.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionPart(
	val item: String,
	val code: String,
	val unit: String,
	val quantity: String
) : Parcelable
