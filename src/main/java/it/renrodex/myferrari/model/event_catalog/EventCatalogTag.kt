/*
 * Parcelable catalog tag with a required slug and id, plus an optional description and a
 * string-to-string localization map.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.HashMap

@Parcelize
data class EventCatalogTag(
    val description: String?,
    val slug: String,
    val localization: HashMap<String, String>?,
    val id: String
) : Parcelable
