/*
 * Wraps a `CalendarItem` and its cell type as a parcelable list-row model, passing item fields
 * through unchanged and formatting the date range.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.service.SettingsProvider

import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarItemData(val item: CalendarItem, val cellType: CalendarItem.CellType) : Parcelable {

    val category : String?
        get() {
            return item.category
        }

    val imageURL : String?
        get() {
            return item.image
        }

    val location : String?
        get() {
            return item.address
        }

    /**
     * Dates only, in the current settings format, with no hours: start and end joined by "  |  ",
     * a single date when only one exists, and null when neither does.
     */
    val time : String?
        get() {
            val stringBuilder = StringBuilder()

            item.eventDateStart?.let { eventDateStart ->
                stringBuilder.append(eventDateStart.toString(dateFormat = SettingsProvider.currentDateFormat))
            }

            item.eventDateEnd?.let { eventDateEnd ->
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("  |  ")
                }
                stringBuilder.append(eventDateEnd.toString(dateFormat = SettingsProvider.currentDateFormat))
            }
            return if (stringBuilder.length == 0) null else stringBuilder.toString()
        }

    val title : String?
        get() {
            return item.title
        }
}
