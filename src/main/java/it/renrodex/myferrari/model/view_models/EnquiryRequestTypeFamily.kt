/*
 * Sorts enquiry request types into families, and fromValue maps a numeric subject id to its
 * family.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class EnquiryRequestTypeFamily : Parcelable {
    Lineup,
    Garage,
    Event,
    Racing,
    FerrariCalendar;

    companion object {
        /**
         * Ids not listed here, such as 0, 5 or 6, return null.
         */
        fun fromValue(subjectId: Int): EnquiryRequestTypeFamily? {
            return when (subjectId) {
                1, 2, 12 -> Lineup
                3, 4, 7, 8, 9, 10, 11 -> Garage
                13 -> Event
                14 -> Racing
                15 -> FerrariCalendar
                else -> null
            }
        }
    }

}
