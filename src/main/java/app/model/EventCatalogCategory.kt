/*
 * Holds one event catalog category; parentId, term, localization, banner and sort may be null.
 */
package app.model

import java.util.HashMap

data class EventCatalogCategory(
    val hasParent: Boolean,
    val parentId: String?,
    val term: String?,
    val slug: String,
    val localization: HashMap<String,String>?,
    val id: String,
    val newsCount: Int,
    val banner: Media?,
    val sort: Int?,
)
