/*
 * Lists the place choices offered in the new-car flow. Each choice has a title read from a string
 * resource every time the title is accessed.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
enum class NewCarPlace : Parcelable {
    OfficialDealer,
    PrivatePlace,
    OtherDealer;

    val title: String
        get() = when(this) {
            OfficialDealer -> getStringValue(R.string.myFerrari_newCar_placeOfficialDealer)
            PrivatePlace -> getStringValue(R.string.myFerrari_newCar_placePrivate)
            OtherDealer -> getStringValue(R.string.myFerrari_newCar_placeOtherDealer)
        }
}
