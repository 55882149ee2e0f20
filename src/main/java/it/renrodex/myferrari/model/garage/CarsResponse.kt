/*
 * Holds a parcelable list of garage cars together with a count.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarsResponse(
    var items: List<Car>,
    val count: Int
) : Parcelable
