/*
 * Parcelable name and flag pair, defaulting to an empty name with isEnabled false.
 */
package it.renrodex.myferrari.model.authentication

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentifierFeatures(
    val name: String = "",
    val isEnabled: Boolean = false
) : Parcelable
