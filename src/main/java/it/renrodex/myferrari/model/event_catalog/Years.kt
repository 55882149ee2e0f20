/*
 * Parcelable pair of Int bounds; the constructor takes max before min.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Years(
    val max: Int,
    val min: Int
) : Parcelable
