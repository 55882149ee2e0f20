/*
 * Parcelable enum of rating sections, each tied to a wire string.
 */
package it.renrodex.myferrari.model.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RatingSections(val value: String) : Parcelable {
    CcDetailOpen("cc-detail-open"),
    EventsClose("events-close"),
    Dlum3Close("3dlum-close"),
    F1XxClose("f1-xx-close"),
    ;

    companion object {
        /**
         * Matches ignoring case, so "Events-Close" gives EventsClose; null or unknown strings
         * return null.
         */
        fun fromValue(value: String?) = values().find { it.value.equals(value, ignoreCase = true) }
    }
}
