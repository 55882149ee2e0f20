/*
 * Immutable link entry with a target href, an optional title and an optional step.
 */
package app.model2

data class LinkBlock(
    val type: String,
    val title: String?,
    val description: String,
    val href: String,
    val step: Int?
)
