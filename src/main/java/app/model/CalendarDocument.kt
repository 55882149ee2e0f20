package app.model

/**
 * Represents a calendar document with a label and an ID.
 *
 * @property label The label of the calendar document.
 * @property id The ID of the calendar document.
 */
data class CalendarDocument(
    val label: String,
    val id: String
)
