/*
 * Wraps a list of Dealer entries; the list reference can be reassigned.
 */
package app.model

data class DealerResponse(
    var items: List<Dealer>
)
