/*
 * Parcelable holder of a list of smart chargers alongside a separate count.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrickleChargers(
    val items: List<SmartCharger>,
    val count: Int,
) : Parcelable
