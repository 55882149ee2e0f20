/*
 * Models one event catalog entry as a Parcelable, pairing a required slug and optional tags with
 * optional content whose thumbnail yields a computed image URL.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.utils.ImageData
import it.renrodex.myferrari.model.utils.NewsThumb
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCatalogItem(
    val title: String?,
    val slug: String,
    val content: Content?,
    val tags: List<EventCatalogTag>?
) : Parcelable {

    @Parcelize
    data class Content(
        val sort: Int?,
        val thumb: NewsThumb?
    ) : Parcelable

    // Uses the portrait image when it has an id, otherwise the landscape one.
    val imageUrl: String?
        get() = content?.thumb?.let { thumb ->
            val imageId = thumb.portrait?.id.takeIf { !it.isNullOrEmpty() }
                ?: thumb.landscape?.id.orEmpty()
            // An empty portrait id also falls through, so portrait "" with landscape "a1" gives
            // "a1"; with neither id an empty string is passed, and null content or thumb gives
            // null.
            NetworkAsset.imageUrlForId(imageId)
        }
}
