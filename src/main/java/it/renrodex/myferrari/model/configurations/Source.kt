/*
 * Parcelable enum with a single Web source, keyed by the string WEB.
 */
package it.renrodex.myferrari.model.configurations

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class Source(val value: String) : Parcelable {
    Web("WEB")
}
