/*
 * Pairs a label with an id, parcelable between Android components.
 */
package it.renrodex.myferrari.model.calendar

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarDocument(
    val label: String,
    val id: String
) : Parcelable
