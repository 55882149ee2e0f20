/*
 * Wraps the marital status entries as a single items list.
 */
package app.model

data class PLMaritalStatusResponse (
    val items: List<PLItemMeaning>
)
