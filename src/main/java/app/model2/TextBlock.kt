/*
 * Text form block assigned to a step, with optional labels and field rules keyed by name.
 */
package app.model2

import java.util.HashMap

data class TextBlock(
    val type: String,
    val id: String,
    val title: String?,
    val label: String?,
    val description: String?,
    val required: Boolean,
    val step: Int,
    val rules: HashMap<String, FieldRule>?,
)
