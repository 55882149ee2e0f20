/*
 * Parcelable enum of push kinds, parsed from raw string values.
 */
package it.renrodex.myferrari.model.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PushType : Parcelable {
    Unknown,
    Event;

    companion object {
        /**
         * Matching is exact and case-sensitive: "event" gives Event, while null, "Event" or any
         * other string gives Unknown.
         */
        fun fromValue(value: String?): PushType {
            return when (value) {
                "event" -> Event
                else -> Unknown
            }
        }
    }
}
