/*
 * Immutable editorial block with a title, text and entries whose label, value and unit may each be
 * null.
 */
package app.model2

data class EditorialDataBlock(
    val title: String,
    val text: String,
    val dataContent: List<Content>
) {
    data class Content(
        val label: String?,
        val value: String?,
        val unit: String?
    )
}
