package it.renrodex.myferrari.extension

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Date patterns of the app: the User* ones are the date formats a user can pick in the settings
 * (saved by pattern), the Server* ones are the formats of the dates the backend sends.
 */
enum class DateFormat(val format: String) {
    UserItalian("dd/MM/yyyy"),
    UserAmerican("MM/dd/yyyy"),
    UserKorean("yyyy-MM-dd"),
    ServerDate("yyyy-MM-dd"),
    Server("yyyy-MM-dd'T'HH:mm:ss"),
    ServerFull("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    ServerTimeZone("yyyy-MM-dd'T'HH:mm:ssz"),
    TimeZone("yyyy-MM-dd'T'HH:mm:ss.SSSz"),
    EventDate("yyyy-MM-dd'T'HH:mm:ssXXX"),
    FullEventDate("EEEE dd MMMM yyyy"),
    HourMinute("HH:mm"),
    HourMinuteAmPm("hh:mm a"),
    DayMonth("dd MMM"),
    DayMonthYear("dd/MM/yyyy"),
    AbbreviatedMonth("dd MMM yyyy"),
    HumanReadable("dd MMMM yyyy HH:mm"),
    HumanReadableNoTime("dd MMMM yyyy"),
    HumanReadableMonthDayYearNoTime("MMMM dd, yyyy");

    val formatter: DateTimeFormatter get() = DateTimeFormatter.ofPattern(format, Locale.getDefault())

    companion object {
        /**
         * The user format saved under pattern; no pattern or an unknown one gives UserItalian.
         */
        fun fromValue(pattern: String?): DateFormat =
            listOf(UserItalian, UserAmerican, UserKorean).firstOrNull { it.format == pattern } ?: UserItalian
    }
}
