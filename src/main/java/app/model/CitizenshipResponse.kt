/*
 * Wraps the list of citizenship items carried by a response.
 */
package app.model

data class CitizenshipResponse (
    val items: List<CitizenshipItem>
)
