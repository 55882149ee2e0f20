/*
 * Holds the list of PLItemMeaning entries carried by a contact-methods response.
 */
package app.model

data class PLContactMethodsResponse(
    val items: List<PLItemMeaning>
)
