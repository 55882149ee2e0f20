/*
 * Wraps a list of car cells as one Parcelable value.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel writing and reading code.
 */
@Parcelize
data class CarCells(
    val cells: List<CarCell>
): Parcelable
