/*
 * Wraps one string vehicle fact in one of three parcelable cases; title gives a fixed uppercase
 * label per case and value returns the stored string unchanged.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

sealed class VehicleInfo : Parcelable {
    @Parcelize
    data class Vin(val data: String) : VehicleInfo()

    @Parcelize
    data class Plate(val data: String) : VehicleInfo()

    @Parcelize
    data class PurchaseDate(val data: String) : VehicleInfo()


    /**
     * Labels are fixed English text uppercased with Locale.ROOT, so they are not translated.
     */
    val title get() = when (this) {
        is Vin -> "Vin".uppercase(Locale.ROOT)
        is Plate -> "Plate".uppercase(Locale.ROOT)
        is PurchaseDate -> "Purchase date".uppercase(Locale.ROOT)
    }

    val value get() = when (this) {
        is Vin -> data
        is Plate -> data
        is PurchaseDate -> data
    }
}
