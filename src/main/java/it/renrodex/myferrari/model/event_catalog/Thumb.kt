/*
 * Parcelable value pairing one Landscape and one Portrait; both are required.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Thumb(
    val landscape: Landscape,
    val portrait: Portrait
) : Parcelable
