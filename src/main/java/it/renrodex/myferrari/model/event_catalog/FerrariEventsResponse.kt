/*
 * Holds a list of FerrariEvent items with locale, total and Years, and is made Parcelable by
 * @Parcelize.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FerrariEventsResponse(
    val items: List<FerrariEvent>,
    val locale: String,
    val total: Int,
    val years: Years
) : Parcelable
