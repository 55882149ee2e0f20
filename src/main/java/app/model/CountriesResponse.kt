/*
 * Wraps a list of Country items as a single response object.
 */
package app.model

data class CountriesResponse(
    val items: List<Country>
)
