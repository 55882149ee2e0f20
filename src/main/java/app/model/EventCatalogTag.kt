/*
 * Holds one event catalog tag: required slug and id, optional description and string-to-string
 * localization map.
 */
package app.model

import java.util.HashMap

data class EventCatalogTag(
    val description: String?,
    val slug: String,
    val localization: HashMap<String, String>?,
    val id: String
)
