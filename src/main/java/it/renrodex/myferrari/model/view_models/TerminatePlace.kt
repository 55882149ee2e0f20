/*
 * Lists where an ended ownership leads, as a parcelable enum with a localized title for display.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TerminatePlace : Parcelable {
    PrivatePlace,
    /**
     * The semicolon ends the constants so the enum can declare members.
     */
    OtherDealer;

    // Resolved on every access so the current locale is used
    @IgnoredOnParcel
    val title: String
        get() = when (this) {
            // The when has no else branch, so adding a constant will not compile until it gets a
            // title.
            PrivatePlace -> getStringValue(R.string.myFerrari_car_terminateOwnership_placePrivate)
            OtherDealer -> getStringValue(R.string.myFerrari_car_terminateOwnership_placeOtherDealer)
        }
}
