/*
 * Models one tyre reading from a connected car as a parcelable sealed type: each of the four
 * subclasses fixes a wheel position and carries a DataItem. The display properties are all derived
 * from that item's raw value. The name is the uppercased localized wheel title. The value and unit
 * pair up, so a "-" reading passes through unchanged with no unit, and anything else is shown in
 * bar.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue
import java.util.Locale
import kotlinx.parcelize.Parcelize

sealed class Tyre(val position: Position) : Parcelable {

    @Parcelize
    data class FrontLeft(override val data: DataItem) : Tyre(Position.FrontLeft)
    @Parcelize
    data class FrontRight(override val data: DataItem) : Tyre(Position.FrontRight)
    @Parcelize
    data class RearLeft(override val data: DataItem) : Tyre(Position.RearLeft)
    @Parcelize
    data class RearRight(override val data: DataItem) : Tyre(Position.RearRight)

    abstract val data: DataItem

    val name: String
        get() {
            // The when needs no else branch because the sealed class has exactly these four
            // subclasses.
            return when (this) {
                is FrontLeft -> getStringValue(R.string.connectedCar_wheels_frontLeft_title).uppercase()
                is FrontRight -> getStringValue(R.string.connectedCar_wheels_frontRight_title).uppercase()
                is RearLeft -> getStringValue(R.string.connectedCar_wheels_rearLeft_title).uppercase()
                is RearRight -> getStringValue(R.string.connectedCar_wheels_rearRight_title).uppercase()
            }
        }

    val value: String
        get() {
            return if (data.value == "-") {
                data.value
            } else {
                convertToBar(data.value)
            }
        }

    val unit: String
        get() {
            return if (data.value == "-") {
                ""
            } else {
                "bar"
            }
        }

    /**
     * Divides by 100 and keeps one decimal, so "250" becomes 2.5, written "2,5" under an Italian
     * default locale. A non-numeric value yields an empty string, yet unit still returns "bar".
     */
    private fun convertToBar(stringValue: String): String {
        return stringValue.toDoubleOrNull()?.let { doubleValue ->
            "%.1f".format(Locale.getDefault(), doubleValue / 100)
        }.orEmpty()
    }

    @Parcelize
    enum class Position : Parcelable {
        FrontLeft,
        FrontRight,
        RearLeft,
        RearRight,
    }
}
