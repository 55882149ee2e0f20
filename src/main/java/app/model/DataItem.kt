/*
 * Pairs a label and a value with a unit, all plain strings.
 */
package app.model

data class DataItem(
    val label: String,
    val value: String,
    val unit: String
)
