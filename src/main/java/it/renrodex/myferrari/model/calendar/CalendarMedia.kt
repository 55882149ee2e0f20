/*
 * Holds calendar documents split into photos, videos and documents, and data-class equality
 * compares all three lists.
 */
package it.renrodex.myferrari.model.calendar

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarMedia(

    val photos: List<CalendarDocument>,
    val videos: List<CalendarDocument>,
    val documents: List<CalendarDocument>
) : Parcelable
