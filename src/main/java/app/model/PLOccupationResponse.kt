/*
 * Wraps a list of PLItemDisplay entries in a single response object.
 */
package app.model

data class PLOccupationResponse(
    val items: List<PLItemDisplay>
)
