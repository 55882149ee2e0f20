/*
 * Wraps the list of newsletter entries returned in one response.
 */
package app.model

data class PLNewslettersResponse(
    val items: List<PLNewsletters>,
)
