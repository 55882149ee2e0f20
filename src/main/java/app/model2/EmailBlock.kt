/*
 * Immutable email block with an id, a description, a required flag and an optional step number.
 */
package app.model2

data class EmailBlock(
    val type: String,
    val id: String,
    val title: String?,
    val description: String,
    val required: Boolean,
    val step: Int?
)
