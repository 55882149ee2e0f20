/*
 * Holds countries for a chooser of the given type, ordered so the current country leads.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.utils.GenericCountry

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryChooseData(
    val type: CountryType,
    private val countries: List<GenericCountry>,
    val currentCountry: GenericCountry?
) : Parcelable {

    // The current country comes first, followed by all the others
    val displayCountries: List<GenericCountry>
        get() {
            val user = currentCountry ?: return countries
            val userCountry = listOf(user)
            // Matching by code drops every entry sharing the current country's code, so it appears
            // once, at the top.
            val otherCountries = countries.filterNot { it.code == user.code }
            return userCountry + otherCountries
        }
}
