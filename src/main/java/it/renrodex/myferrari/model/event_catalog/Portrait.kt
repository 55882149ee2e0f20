/*
 * Has the same shape as Landscape: a required id with nullable alt and title, Parcelable via
 * @Parcelize.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Portrait(
    val alt: String?,
    val id: String,
    val title: String?
) : Parcelable
