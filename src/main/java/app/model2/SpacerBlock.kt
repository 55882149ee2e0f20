/*
 * Holds a spacer block's type, its height as text, and an optional step.
 */
package app.model2

data class SpacerBlock(
    val type: String,
    val height: String,
    val step: Int?
)
