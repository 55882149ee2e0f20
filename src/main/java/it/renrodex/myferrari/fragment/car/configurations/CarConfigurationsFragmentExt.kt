/*
 * Builds a CarConfigurationsFragment whose arguments bundle holds the chassis, carId and
 * Parcelable type, and CarFragment.onViewCreated later reads "chassis" back into the view model.
 */
@file:JvmName("CarConfigurationsFragmentKt")

package it.renrodex.myferrari.fragment.car.configurations

import android.os.Bundle

import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeString

fun CarConfigurationsFragment.Companion.instance(
    chassis: String,
    carId: Long,
    type: CarConfigurationsFragment.Type
): CarConfigurationsFragment = CarConfigurationsFragment().apply {
    arguments = Bundle().apply {
        writeString("chassis", chassis)
        writeLong("carId", carId)
        putParcelable("type", type)
    }
}
