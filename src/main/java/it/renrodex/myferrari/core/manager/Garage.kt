/*
 * Parcelable holder for a garage name, its cars and a load error. The parcel carries the name,
 * then a boolean flag, then the car list when the flag is true. The parcel constructor must read
 * the values in that same order.
 */
package it.renrodex.myferrari.core.manager

import android.os.Parcel
import android.os.Parcelable
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readTypeList
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeTypeList
import it.renrodex.myferrari.model.garage.Car

data class Garage(
    val name: String = "FerrariGarage"
) : Parcelable {
    /**
     * It is not written to the parcel, and as a body property it is left out of equals and copy.
     */
    var error: Throwable? = null
    var cars: List<Car>? = null

    val hasError: Boolean
        get() = error != null

    val size: Int
        get() {
            val binding = cars
            // Zero when cars is null.
            return binding?.size ?: 0
        }

    constructor(parcel: Parcel) : this(
        name = parcel.readString() ?: "",
    ) {
        cars = if (parcel.readBool()) parcel.readTypeList(Car::class.java) else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val list = cars
        if (list != null) {
            parcel.writeBool(true)
            parcel.writeTypeList(list)
        } else parcel.writeBool(false)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Garage> {
        override fun createFromParcel(parcel: Parcel): Garage {
            return Garage(parcel)
        }

        override fun newArray(size: Int): Array<Garage?> {
            return arrayOfNulls(size)
        }
    }
}
