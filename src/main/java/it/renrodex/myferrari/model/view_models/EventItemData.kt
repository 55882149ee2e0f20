/*
 * Parcelable wrapper around a FerrariEvent that exposes display strings for title, category,
 * place, time range and image.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.eventDateEnd
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import it.renrodex.myferrari.model.event_catalog.imageURL
import it.renrodex.myferrari.service.SettingsProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventItemData(val item: FerrariEvent) : Parcelable {

	val title: String?
		get() {
			return item.title
		}
	val category: String?
		get() = item.content.category
	val place: String?
		get() = item.content.place
	val time: String?
		get() {
			// Start and end dates use the current date format, with the separator added only when
			// a start is already written; for example, only an end date gives the end alone, and
			// no dates give null.
			val finalDate = StringBuilder()
			item.content.eventDateStart?.let {
				finalDate.append(it.toString(SettingsProvider.currentDateFormat))
			}
			item.content.eventDateEnd?.let {
				if (finalDate.isNotEmpty()) finalDate.append("  |  ")
				finalDate.append(it.toString(SettingsProvider.currentDateFormat))
			}
			return if (finalDate.isEmpty()) null else finalDate.toString()
		}

	val imageURL: String?
		get() = item.content.imageURL

}
