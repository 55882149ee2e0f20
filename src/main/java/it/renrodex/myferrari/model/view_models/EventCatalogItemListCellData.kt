/*
 * Parcelable cell model that bundles a catalog category, its items and a sort value, and picks a
 * localized title for the category.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import it.renrodex.myferrari.model.event_catalog.EventCatalogItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCatalogItemListCellData(val category: EventCatalogCategory,
							 val items: List<EventCatalogItem>,
							 val sorting: Int): Parcelable {

	val title: String?
		get() {
			val localization = category.localization
			if (localization != null) {
				// The room key comes from the lowercased simple name of the ApiRoom.Content class,
				// and each !! throws if Core.roomsMap lacks that type.
				val roomName = ApiRoom.Content::class.java.simpleName
				val roomType = roomName.lowercase()
				val room: ApiRoom.Content = when {
					roomType == "general" -> {
						Core.roomsMap[ApiRoom.Type.General]!!
					}
					roomType == "content" -> {
						Core.roomsMap[ApiRoom.Type.Content]!!
					}
					else -> {
						Core.roomsMap[ApiRoom.Type.Thron]!!
					}
				} as ApiRoom.Content
				// An empty localized string falls back to the term, and a missing locale or null
				// localization reaches the final return.
				localization[room.locale]?.let {
					return if (it.isNotEmpty()) {
						it
					} else {
						category.term
					}
				}
			}
			return category.term
		}
}
