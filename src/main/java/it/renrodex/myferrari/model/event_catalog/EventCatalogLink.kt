/*
 * Parcelable link to a catalog event, holding only a nullable title, slug and image URL.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCatalogLink(
    val title: String?,
    val slug: String?,
    val imageUrl: String?
) : Parcelable
