/*
 * Bundles CustomerCareCountry entries into one Parcelable whose parcel code @Parcelize generates.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountriesContainer(val countries: List<CustomerCareCountry>) : Parcelable
