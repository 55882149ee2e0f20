/*
 * Pairs a text label with a text value and can be written to an Android Parcel.
 */
package it.renrodex.myferrari.model.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GraphLifeItem(
	val label: String,
	val value: String
) : Parcelable
