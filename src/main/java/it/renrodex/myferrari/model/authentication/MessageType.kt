/*
 * Parcelable enum that pairs each message type with a string value and looks types up from that
 * value ignoring case.
 */
package it.renrodex.myferrari.model.authentication

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class MessageType(val value: String) : Parcelable {
    CarDetailMantenance("car-detail-maintenance");

    companion object {
        /**
         * Scans every constant, so "CAR-DETAIL-MAINTENANCE" matches, while null or unknown input
         * returns null.
         */
        fun fromValue(value: String?): MessageType? {
            for (type in values()) {
                if (type.value.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return null
        }
    }
}
