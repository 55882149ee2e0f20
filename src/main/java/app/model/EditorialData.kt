/*
 * A content block carrying an optional title, slug, text and data items.
 */
package app.model

data class EditorialData(
    val title: String?,
    val slug : String,
    val text: String,
    val dataContent: List<DataItem>
) : ContentBlock()
