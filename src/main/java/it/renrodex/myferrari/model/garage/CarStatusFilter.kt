/*
 * Pairs an optional car status with an alerts flag, false by default.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarStatusFilter(
    val status: Car.Status?,
    val alerts: Boolean = false
) : Parcelable
