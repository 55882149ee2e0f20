/*
 * Holds a countries response as a single list of PLCountry items.
 */
package app.model

data class PLCountriesResponse (
        val items : List<PLCountry>
)
