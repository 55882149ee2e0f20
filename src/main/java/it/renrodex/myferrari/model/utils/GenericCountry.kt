/*
 * Common parcelable contract for country types: a code plus a readable description.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

interface GenericCountry : Parcelable {
    val code: String
    val description: String
}
