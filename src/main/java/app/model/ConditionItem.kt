package app.model

/**
 * Represents a condition with its properties.
 *
 * @property id The unique identifier of the condition.
 * @property culture The culture associated with the condition.
 * @property code The code associated with the condition.
 * @property name The name of the condition.
 * @property text The text describing the condition.
 * @property order The order of the condition.
 * @property group The group to which the condition belongs.
 */
data class ConditionItem(
    val id: Long,
    val culture: String,
    val code: String,
    val name: String,
    val text: String,
    val order: Int,
    val group: String
)
