/*
 * Holds calendar items with a count that is never checked against the list size.
 */
package it.renrodex.myferrari.model.calendar

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class CalendarListResponse(
    val count: Int,
    val items: List<CalendarItem>
) : Parcelable
