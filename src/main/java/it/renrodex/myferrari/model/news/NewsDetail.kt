/*
 * Parcelable news article holding content, categories and page metadata; derived getters read the
 * first category's description, the og:url metadata content and a Date built from the nullable
 * timestamp.
 */
package it.renrodex.myferrari.model.news

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsDetail(
    val title: String,
    val featured: String?,
    val channelFeatured: String?,
    val slug: String,
    val publishedAt: Long?,
    val locale: String,
    val content: NewsContent,
    val categories: List<NewsCategory>,
    val metadata: List<Metadata>?
) : Parcelable {
    companion object {
        /**
         * Matched exactly against Metadata.property by linkUrl; differently cased values do not
         * match.
         */
        const val urlProperty = "og:url"
    }

    @Parcelize
    data class Metadata(
        val name: String?,
        val property: String?,
        val content: String
    ) : Parcelable

    @Parcelize
    data class NewsCategory(
        val id: String,
        val description: String,
        val slug: String,
        val hasParent: Boolean,
        val parentId: String?,
        val depth: Int
    ) : Parcelable

    /**
     * Null when categories is empty; later categories are ignored.
     */
    val category: String?
        get() = this.categories.firstOrNull()?.description

    // Content of the first metadata entry whose property is "og:url", or empty.
    val linkUrl: String
        get() = metadata?.firstOrNull { it.property == urlProperty }?.content ?: ""

    /**
     * Date(Long) reads publishedAt as milliseconds since the epoch; a null timestamp stays null.
     */
    val publishedAtDate: Date?
        get() = publishedAt?.let { Date(it) }
}
