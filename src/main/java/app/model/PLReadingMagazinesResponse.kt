/*
 * Wraps the list of PLItemDisplay entries that one reading-magazines response carries.
 */
package app.model

data class PLReadingMagazinesResponse(
    val items: List<PLItemDisplay>
)
