/*
 * Wraps a FerrariEvent with a first-date flag and an event count; @Parcelize generates its
 * Parcelable code.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FerrariEventDto(
    val ferrariEvent: FerrariEvent,
    val isFirstDate: Boolean,
    val numEventsStartDate: Int,
) : Parcelable
