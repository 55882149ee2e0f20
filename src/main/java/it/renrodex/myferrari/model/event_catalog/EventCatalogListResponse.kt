/*
 * Wraps the non-null list of catalog items as one Parcelable value.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCatalogListResponse(
    val items: List<EventCatalogItem>
) : Parcelable
