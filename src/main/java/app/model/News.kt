/*
 * Serializable news item that holds nested content and category records, with derived getters for
 * the first category's description and the publish time as a Date.
 */
package app.model

import java.io.Serializable
import java.util.Date

data class News(
    val title: String,
    val featured: String?,
    val channelFeatured: String?,
    val slug: String,
    val publishedAt: Long?,
    val content: Content,
    val categories: List<Category>
) : Serializable {
    data class Content(
        val channel: String,
        val place: String,
        val excerpt: String,
        val thumb: NewsThumb,
        val isExternal: Boolean,
        val externalLink: String?

    ) : Serializable

    data class Category(
        val id: String,
        val description: String,
        val slug: String,
        val hasParent: Boolean,
        val parentId: String?,
        val depth: Int
    ) : Serializable

    /**
     * Null when categories is empty; only the first entry is read, even if several are listed.
     */
    val category
        get() = categories.firstOrNull()?.description


    /**
     * Date reads the Long as epoch milliseconds; stays null when there is no timestamp.
     */
    val publishedAtDate
        get() = publishedAt?.let { Date(it) }
}
