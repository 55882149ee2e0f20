/*
 * Wraps a list of Country values as a single items field.
 */
package it.renrodex.myferrari.model.utils

data class CountriesResponse(val items: List<Country>)
