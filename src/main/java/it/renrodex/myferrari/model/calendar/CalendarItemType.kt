/*
 * Pairs a calendar item with its cell type as a Parcelable.
 */
package it.renrodex.myferrari.model.calendar

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class CalendarItemType(
    val item: CalendarItem,
    val cellType: CalendarItem.CellType
) : Parcelable
