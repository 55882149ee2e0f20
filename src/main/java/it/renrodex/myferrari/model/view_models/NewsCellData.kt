/*
 * Wraps a News item as the values a news list cell shows, reading each one from the wrapped news
 * on every access instead of storing copies. The link getter picks either the news external link
 * or an article URL built from a room locale held in Core.roomsMap, so that map must be filled
 * before linkUrl is read.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.extension.getRelativeFormat
import it.renrodex.myferrari.model.news.News
import it.renrodex.myferrari.model.utils.ImageData
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsCellData(val news: News) : Parcelable {

    companion object {
        /**
         * Placeholder cell wrapping News.NULL.
         */
        val NULL = NewsCellData(News.NULL)
    }

    val title: String
        get() = news.title

    private val externalUrl: String?
        get() = news.content.externalLink

    private val internalUrl: String
        get() {
            // ApiRoom.General's simple name lowercases to "general", so the General room is read;
            // the !! throws if Core.roomsMap lacks that entry.
            val general = when (ApiRoom.General::class.java.simpleName.lowercase(Locale.ROOT)) {
                "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.General
                "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.General
                else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.General
            }
            // The path is built from the room locale, the first category slug and the news slug.
            return "https://www.ferrari.com/${general.locale}/${news.categories.firstOrNull()?.slug}/articles/${news.slug}"
        }

    private val isExternal: Boolean
        get() = news.content.isExternal

    val body: String
        get() = news.content.excerpt

    val imageUrl: String
        get() {
            val portraitImage = news.content.thumb.portrait
            val landscapeImage = news.content.thumb.landscape
            // Portrait is preferred; landscape is used only when the portrait has no id
            // and the landscape is not the placeholder image.
            return when {
                portraitImage != null -> when {
                    !portraitImage.id.isNullOrEmpty() -> NetworkAsset.imageUrlForId(portraitImage.id ?: "")
                    // Example: portrait with an empty id and landscape id "abc" gives
                    // imageUrlForId("abc"); with no usable id the result is "".
                    landscapeImage != ImageData.NULL && landscapeImage != null && !landscapeImage.id.isNullOrEmpty() ->
                        NetworkAsset.imageUrlForId(landscapeImage.id ?: "")
                    else -> ""
                }
                landscapeImage != null && !landscapeImage.id.isNullOrEmpty() ->
                    NetworkAsset.imageUrlForId(landscapeImage.id ?: "")
                else -> ""
            }
        }
    val linkUrl: String
        get() {
            // The local copy lets the compiler smart-cast the getter-backed property to non-null.
            val externalUrl = externalUrl
            // The external link is used only when the content is also flagged external; otherwise
            // the built article URL is returned.
            return if (externalUrl != null && isExternal)
                externalUrl
            else
                internalUrl
        }

    val place: String
        get() = news.content.place

    /**
     * Gives "category - relative date"; with both missing it is " - ".
     */
    val summary: String
        get() = StringBuilder().append(news.category ?: "")
                .append(" - ")
                .append(news.publishedAtDate?.getRelativeFormat() ?: "").toString()

}
