/*
 * Holds one news article with its content, categories and metadata, and derives values on each
 * access. linkUrl returns the content of the first metadata entry whose property is og:url, or an
 * empty string if none matches.
 */
package app.model

import java.util.Date

/**
 * News 详情
 */
data class NewsDetail(
    val title: String,
    val featured: String?,
    val channelFeatured: String?,
    val slug: String,
    val publishedAt: Long?,
    val locale: String,
    val content: NewsContent,
    val categories: List<NewsCategory>,
    val metadata: List<Metadata>
) {
    /**
     * 只返回第一个分类的 description
     */
    val category: String?
        get() {
            // Yields null when categories is empty.
            val firstCategory: NewsCategory? = categories.firstOrNull()
            return firstCategory?.description
        }

    /**
     * Metadata 中 property 为 [urlProperty] 的 element content 为该文章的 URL
     */
    val linkUrl: String
        get() = metadata.firstOrNull { it.property == urlProperty }?.content ?: ""

    companion object {
        const val urlProperty = "og:url"
    }

    data class NewsCategory(
        val id: String,
        val description: String,
        val slug: String,
        val hasParent: Boolean,
        val parentId: String?,
        val depth: Int
    )

    data class Metadata(
        val name: String?,
        val property: String?,
        val content: String
    )

    /**
     * Null if publishedAt is null; otherwise the Long is read as milliseconds since the epoch.
     */
    val publishedAtDate: Date?
        get() = publishedAt?.let { timeStamp -> Date(timeStamp) }
}
