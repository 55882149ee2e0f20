/*
 * Wraps a parcelable news article and derives its display values: body, category label, image URL,
 * relative-date summary and the link to open. The derived properties are getters skipped by
 * parcelization, so only the constructor fields go into a Parcel and each value is recomputed from
 * content and categories on every access. linkUrl reads Core.roomsMap for the locale when the
 * article is not external.
 */
package it.renrodex.myferrari.model.news

import android.os.Parcelable
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.extension.getRelativeFormat
import it.renrodex.myferrari.model.utils.NewsThumb
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class News(
    val title: String,
    val featured: String?,
    val channelFeatured: String?,
    val slug: String,
    val publishedAt: Long?,
    val content: Content,
    val categories: List<Category>, // fixme serve?
) : Parcelable {

    // @formatter:off
    @IgnoredOnParcel
    private val externalUrl: String? get() = content.externalLink
    @IgnoredOnParcel
    private val internalUrl: String get() {
        // Looks the room up in Core.roomsMap, whose locale feeds the path; a missing entry makes
        // the !! throw.
        val general: ApiRoom.General = when (ApiRoom.General::class.java.simpleName.lowercase()) {
            "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.General
            "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.General
            else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.General
        }
        // With locale "it", first category slug "racing" and slug "x", the path ends
        // "/it/racing/articles/x"; with no categories, the template writes "null" into that
        // segment.
        return "https://www.carmaker.example/${general.locale}/${categories.firstOrNull()?.slug}/articles/$slug"
    }
    @IgnoredOnParcel
    private val isExternal: Boolean get() = content.isExternal
    @IgnoredOnParcel
    val body: String get() = content.excerpt
    @IgnoredOnParcel
    val category: String? get() = categories.firstOrNull()?.description
    @IgnoredOnParcel
    val imageUrl: String
        get() {
            val id = content.thumb.portrait?.id
            // Prefers the portrait thumb; a null or empty portrait id falls back to the landscape
            // id, and to an empty id when that is null too.
            return if (id.isNullOrEmpty()) {
                NetworkAsset.imageUrlForId(content.thumb.landscape?.id ?: "")
            } else {
                NetworkAsset.imageUrlForId(id)
            }
        }
    @IgnoredOnParcel
    val place: String get() = content.place
    @IgnoredOnParcel
    val publishedAtDate: Date? get() { return publishedAt?.let { Date(it) } }
    /**
     * Category "Racing" with no date gives "Racing - ".
     */
    @IgnoredOnParcel
    val summary: String get() = "${category ?: ""} - ${publishedAtDate?.getRelativeFormat() ?: ""}"
    @IgnoredOnParcel
    val linkUrl: String get() {
        // The external link is used only when it is non-null and isExternal is set; otherwise the
        // internal URL is built.
        return when {
            (externalUrl != null && isExternal) -> {
                externalUrl!!
            }
            else -> {
                internalUrl
            }
        }
    }
    // @formatter:on

    @Parcelize
    data class Content(
        val channel: String,
        val place: String,
        val excerpt: String,
        val thumb: NewsThumb,
        val isExternal: Boolean,
        val externalLink: String?,
    ) : Parcelable {
        companion object {
            val NULL = Content("", "", "", NewsThumb.NULL, false, null)
        }
    }

    @Parcelize
    data class Category(
        val id: String,
        val description: String,
        val slug: String,
        val hasParent: Boolean,
        val parentId: String?,
        val depth: Int,
    ) : Parcelable

    companion object {
        /**
         * publishedAt is 0 here, so publishedAtDate returns the epoch date rather than null.
         */
        val NULL = News("", "", "", "", 0, Content.NULL, listOf())
    }
}
