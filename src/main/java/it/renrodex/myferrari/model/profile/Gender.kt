/*
 * Maps each gender to a one-letter code and back.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Gender : Parcelable {
    Male, Female, Other;

    companion object {
        /**
         * Matches codes case-insensitively, so "f" gives Female, while an unknown code such as "X"
         * gives null.
         */
        fun fromValue(value: String): Gender? {
            return entries.firstOrNull { it.code.equals(value, ignoreCase = true) }
        }
    }

    val code: String
        get() = when (this) {
            Female -> "F"
            Male -> "M"
            Other -> "U"
        }
}
