/*
 * Holds a typed string value together with an optional label.
 */
package app.model2

data class TextCopyBlock(
    val type: String,
    val label: String?,
    val value: String,
)
