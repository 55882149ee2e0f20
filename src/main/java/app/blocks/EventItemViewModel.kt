/*
 * Formats an agenda item for an event row: a capitalised day label, a start and end time string,
 * and location, title and colour. All values are recomputed from the item on each read.
 */
package app.blocks

import app.model2.AgendaItem
import app.ferrari.DateFormatType
import app.storage.AppPreferences
import app.utils.ImageLoader
import java.util.Locale

class EventItemViewModel(val item: AgendaItem) {
    val id: String = IdGenerator.newId("randomUUID().toString()")

    val day: String
        get() {
            // The day label is taken from the item's end, not its start; if parsing fails the
            // label stays empty.
            val date = ImageLoader.parseDate(item.end, "yyyy-MM-dd HH:mm")
            var day = ""
            if (date != null) {
                // the stored preference selects the format, UserItalian when none matches
                val storedFormat = AppPreferences.getString("dateFormat", null)
                val format = DateFormatType.values().firstOrNull { it.pattern == storedFormat }
                    ?: DateFormatType.UserItalian
                day = ImageLoader.formatDate(date, "E ${format.pattern}") ?: ""
            }
            // Only a lowercase first character is title-cased, in the default locale; an empty
            // label stays empty.
            return day.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }

    val subtitle: String?
        get() = item.location?.uppercase()

    val title: String?
        get() = item.title

    /**
     * Start and end are joined by one space, and an unparsable side becomes empty: a start at
     * 09:00 with a bad end gives "09:00 ".
     */
    val hour: String
        get() =
        "${ImageLoader.parseDateTime(item.start, "yyyy-MM-dd HH:mm")?.let { ImageLoader.formatDateTime(it, "HH:mm") } ?: ""} ${ImageLoader.parseDateTime(item.end, "yyyy-MM-dd HH:mm")?.let { ImageLoader.formatDateTime(it, "HH:mm") } ?: ""}"

    val color: String
        get() = item.color ?: ""

}
