/*
 * Describes one photo factory item: id, media type, content and optional texts.
 */
package app.model

data class PhotoFactoryItem(
    val id: String,
    val type: MediaType2,
    val content: PhotoFactoryContent,
    val name: String?,
    val excerpt: String?,
    val description: String?
)
