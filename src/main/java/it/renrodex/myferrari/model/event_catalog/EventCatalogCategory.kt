/*
 * Parcelable value for one event-catalog category, holding an optional parent link and term,
 * string-keyed localizations, a news count, an optional banner and an optional sort order.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable

import it.renrodex.myferrari.model.utils.Media

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCatalogCategory(
    val hasParent: Boolean,
    val parentId: String?,
    val term: String?,
    val slug: String,
    val localization: HashMap<String, String>?,
    val id: String,
    val newsCount: Int,
    val banner: Media?,
    val sort: Int?
): Parcelable
