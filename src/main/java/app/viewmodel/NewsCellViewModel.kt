/*
 * Wraps one news item and derives the strings a news cell displays: image address, category and
 * relative-time summary, title, excerpt, place and link. Each value is recomputed from the wrapped
 * news on every access.
 */
package app.viewmodel

import apiconfig.LocaleTag
import app.model.News

import java.io.Serializable

import org.ocpsoft.prettytime.PrettyTime

data class NewsCellViewModel(
    val news: News
) : Serializable {


    val imageUrl: String
        get() {
            // Prefers the portrait thumbnail id and falls back to the landscape one when the
            // portrait id is null or empty.
            val id =
                if (news.content.thumb.portrait.id.isNullOrEmpty()) news.content.thumb.landscape.id else news.content.thumb.portrait.id
            return "https://cdn.vendor.example/cms/network/media/" + "/img/resize/" + id.orEmpty()
        }
    val summary: String
        get() {
            // With no category and no publish date, this yields just " - ".
            var builder = news.category.orEmpty() + " - "
            if (news.publishedAtDate != null) {
                val prettyTime = PrettyTime()
                builder += prettyTime.format(news.publishedAtDate)
            }
            return builder
        }
    val place: String?
        get() = news.content.place
    val title: String
        get() = news.title
    val body: String?
        get() = news.content.excerpt
    private val externalUrl: String?
        get() = news.content.externalLink
    private val isExternal: Boolean
        get() = news.content.isExternal
    private val internalUrl: String
        get() = "https://www.vendor.example/" + LocaleTag.languageTag() + "/" + news.categories.firstOrNull()?.slug + "/articles/" + news.slug

    val linkUrl: String
        get() {
            var link = externalUrl
            // The internal article address is used unless an external link exists and the news is
            // flagged external.
            if (link == null || !isExternal) link = internalUrl
            return link
        }
}
