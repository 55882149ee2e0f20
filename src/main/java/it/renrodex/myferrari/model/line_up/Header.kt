/*
 * Parcelable car header holding an optional URL, possibly null.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Header(
    val url: String?
) : Parcelable
