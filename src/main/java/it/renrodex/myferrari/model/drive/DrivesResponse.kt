/*
 * Parcelable list of drives; count defaults to the list's size at construction.
 */
package it.renrodex.myferrari.model.drive

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivesResponse(
    var items: List<Drive>,
    val count: Int = items.size
) : Parcelable
