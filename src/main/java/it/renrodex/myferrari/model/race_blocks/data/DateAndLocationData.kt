/*
 * Wraps a DateAndLocationBlock as a Parcelable data class with a default random UUID id, giving
 * its address and a display string for its start and end dates.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.race_blocks.DateAndLocationBlock
import it.renrodex.myferrari.service.SettingsProvider
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class DateAndLocationData(val block: DateAndLocationBlock, val id: String = UUID.randomUUID().toString()) : Parcelable {

    val location : String?
        get() = this.block.address

    val time : String?
    get() {
        val dateBuilder = StringBuilder()

        // Each date is parsed with "yyyy-MM-dd HH:mm" and formatted with
        // SettingsProvider.currentDateFormat, and unparsable values are skipped; start uses
        // toDateTime, end uses toDate.
        this.block.dateStart?.let { start ->
            start.toDateTime("yyyy-MM-dd HH:mm")?.let {
                dateBuilder.append(it.toString(SettingsProvider.currentDateFormat))
            }
        }
        this.block.dateEnd?.let { end ->
            end.toDate("yyyy-MM-dd HH:mm")?.let {
                // Separator only when a start was written, giving "start  |  end" or either one
                // alone.
                if (dateBuilder.isNotEmpty())
                    dateBuilder.apply { append("  |  ") }
                dateBuilder.append(it.toString(SettingsProvider.currentDateFormat))
            }
        }

        // Null rather than an empty string when neither date parsed.
        return if (dateBuilder.isEmpty())
            null
        else dateBuilder.toString()

    }
}
