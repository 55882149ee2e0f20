/*
 * Parcelable dealer location split into country, region and area, each nullable.
 */
package it.renrodex.myferrari.model.identifiers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalesReferenceDealer(
    val dealerCountry: String?,
    val dealerRegion: String?,
    val dealerArea: String?
) : Parcelable
