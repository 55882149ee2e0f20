package utils

import java.time.YearMonth

object DateUtils {
    /** A month (1-12) of a year, not later than the current month: when a car stopped being one's own. */
    @JvmStatic
    fun isValidDate(month: Int, year: Int): Boolean =
        month in 1..12 && year > 0 && !YearMonth.of(year, month).isAfter(YearMonth.now())
}
