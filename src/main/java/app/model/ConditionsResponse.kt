package app.model

/**
 * The conditions response
 *
 * @param items The list of condition items
 */

data class ConditionsResponse(
    val items: List<ConditionItem>
)
