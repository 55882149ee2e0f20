/*
 * Wraps an agenda item and turns its raw fields into display strings: an upper-cased location, a
 * start–end time range and a capitalised day label. Each string is rebuilt from the item on every
 * read.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.race_blocks.AgendaItem
import it.renrodex.myferrari.service.SettingsProvider
import kotlinx.parcelize.Parcelize
import java.util.Locale
import java.util.UUID

@Parcelize
data class AgendaItemData(
    val item: AgendaItem,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable {

    val title : String
        get() = item.title

    val subtitle: String?
        get() = item.location?.uppercase()

    val hour : String
        get() {
            // Start and end are parsed with the same pattern, and a side that fails becomes empty.
            // So 09:00 to 10:30 gives "09:00 10:30", and two failures give a single space.
            val from = item.start.toDateTime("yyyy-MM-dd HH:mm")?.toString("HH:mm") ?: ""
            val to = item.end.toDateTime("yyyy-MM-dd HH:mm")?.toString("HH:mm") ?: ""
            return "$from $to"
        }

    val day : String
        get() {
            // The day comes from the end timestamp, not the start, and is formatted with the
            // current date format setting.
            var day = item.end.toDate("yyyy-MM-dd HH:mm")
                ?.toString("${SettingsProvider.currentDateFormat.format}") ?: ""

            if (day.isNotEmpty()) {
                val firstLetter = day[0]
                // Only a lowercase first letter is changed, so "monday" becomes "Monday", while a
                // capital or a digit at the start is left as it is.
                val firstLetterUppercase = if (firstLetter.isLowerCase()) {
                    firstLetter.titlecase(Locale.getDefault())
                } else {
                    firstLetter.toString()
                }

                day = "$firstLetterUppercase${day.substring(1)}"
            }

            return day
        }

    val color : String
        get() = item.color ?: ""
}
