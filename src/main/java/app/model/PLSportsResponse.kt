/*
 * Response wrapper carrying a list of PLItemDisplay items.
 */
package app.model

data class PLSportsResponse(
    val items: List<PLItemDisplay>
)
