/*
 * Maps wire strings to a parcelable send state and its display title, where FromUser and
 * FromDealer share one sent label.
 */
package it.renrodex.myferrari.model.configurations

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
enum class SendType(val value: String) : Parcelable {

    FromUser("FROM_USER"),
    NotSent("NOT_SENT"),

    FromDealer("FROM_DEALER");

    /**
     * Computed on every read, so the string resource is looked up at access time, not at enum
     * creation.
     */
    val title get() =
        when (this) {
            NotSent -> getStringValue(R.string.myFerrari_configurations_notSent)
            FromDealer, FromUser -> getStringValue(R.string.myFerrari_configurations_sent)
        }

    companion object {
        /** Unknown values fall back to [NotSent]. */
        fun fromValue(value: String): SendType =
            entries.asSequence().find { it.value == value } ?: NotSent
    }
}
