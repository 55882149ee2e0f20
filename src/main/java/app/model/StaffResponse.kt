/*
 * Wraps a list of StaffItem entries in a single items field.
 */
package app.model

data class StaffResponse(
    val items: List<StaffItem>
)
