/*
 * Holds a driven-distance total with its unit, and defines reporting periods. Each period supplies
 * a UTC start date, an end date, an uppercase localized label and a divisor. startDateUtc and
 * endDateUtc together bound a window from the start of the current period to five minutes before
 * now.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.parcelize.Parcelize

@Parcelize
class TripKmDriven(
    val total: Double = 0.0,
    val unit: String = "unknown",
): Parcelable {

    @Parcelize
    enum class Period: Parcelable {
        Year,
        Month,
        Week;

        val endDateUtc: Date
            get() {
                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // A negative minute rolls back through the lenient Calendar, so 10:02 UTC becomes
                // 09:57 UTC.
                cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) - 5)
                return cal.time
            }

        val startDateUtc: Date
            get() = when(this) {
                Year -> Date.from(
                    LocalDate.now()
                        .withDayOfYear(1)
                        .atStartOfDay()
                        .toInstant(ZoneOffset.UTC)
                )
                Month -> Date.from(
                    LocalDate.now()
                        .withDayOfMonth(1)
                        .atStartOfDay()
                        .toInstant(ZoneOffset.UTC)
                )
                Week -> Date.from(
                    LocalDate.now()
                        .with(ChronoField.DAY_OF_WEEK, 1L)
                        .atStartOfDay()
                        .toInstant(ZoneOffset.UTC)
                )
            }

        val label: String
            get() = when(this) {
                Year -> getStringValue(R.string.connectedCar_generic_year).uppercase()
                Month -> getStringValue(R.string.connectedCar_generic_month).uppercase()
                Week -> getStringValue(R.string.connectedCar_generic_week).uppercase()
            }

        val divisor: Int
            get() {
                // Each value is the number of such periods in a year.
                return when(this) {
                    Year -> 1
                    Month -> 12
                    Week -> 52
                }
            }
    }

    /**
     * Produces, for example, "[total:12.5, unit:km]".
     */
    override fun toString(): String {
        return "[total:$total, unit:$unit]"
    }
}
