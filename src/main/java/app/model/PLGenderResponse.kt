/*
 * Wraps a list of PLItemMeaning entries in a single response object.
 */
package app.model

data class PLGenderResponse(
    val items: List<PLItemMeaning>
)
