/*
 * Parcelable enum of three battery section states, passable in Bundles.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class BatterySectionStatus: Parcelable {
    Generic,
    Charging,
    Maintaining
}
