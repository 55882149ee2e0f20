/*
 * Data holder pairing a block type string with its agenda items.
 */
package app.model2

data class TimeTableBlock(
    val type: String,
    val agenda: List<AgendaItem>
)
