/*
 * Holds one customer service contact, read from JSON through Gson names and passed between Android
 * components as a Parcelable. Its derived values come from the weekday ("feriale") and weekend
 * ("festivo") opening hours, after those hours are moved into local time.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerServiceInfo(
    @SerializedName("Description")
    val description: String,
    @SerializedName("IsoTerritoryCode")
    val isoTerritoryCode: String,
    @SerializedName("TerritoryCode")
    val territoryCode: String,
    @SerializedName("TerritoryShortName")
    val territoryShortName: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("toolFreeNumber")
    val toolFreeNumber: String?,
    @SerializedName("feriale")
    val weekDayOpeningHours: CustomerServiceOpeningHours?,
    @SerializedName("festivo")
    val weekEndOpeningHours: CustomerServiceOpeningHours?
) : Parcelable {

    /**
     * Recomputed on every read from the current local time. Saturday and Sunday use the weekend
     * hours and every other day uses the weekday hours.
     */
    val closeWithinMinutes: String
        get() {
            val now = LocalDateTime.now()
            when (now.dayOfWeek) {
                DayOfWeek.SATURDAY, DayOfWeek.SUNDAY -> {
                    weekEndOpeningHours?.let { openingHours ->
                        val minutes = Duration.between(now, openingHours.localEndTime).toMinutes()
                        // Only 1 to 60 minutes before closing returns a message. For example, an
                        // end of 18:00 read at 17:20 gives "Close in 40 minutes".
                        if (minutes in 1..60)
                            return "Close in $minutes minutes"
                    }
                }
                else -> {
                    weekDayOpeningHours?.let { openingHours ->
                        val minutes = Duration.between(now, openingHours.localEndTime).toMinutes()
                        if (minutes in 1..60)
                            return "Close in $minutes minutes"
                    }
                }

            }
            // Missing hours, more than an hour left, or a closing time already passed all give an
            // empty string.
            return ""
        }

    val openingHoursFormattedString: String
        get() {
            // The weekend start follows the weekday end with no separator, and missing hours leave
            // empty pieces around each " - ".
            return "".plus(weekDayOpeningHours?.localStartTimeString ?: "") + " - " +
                    (weekDayOpeningHours?.localEndTimeString ?: "") +
                    "" + (weekEndOpeningHours?.localStartTimeString ?: "") +
                    " - " + (weekEndOpeningHours?.localEndTimeString ?: "")
        }
}
