/*
 * Adds helpers for java.time and java.util.Date: relative phrasing through PrettyTime, day checks
 * against the current date, and parsing and formatting with either a pattern string or a
 * DateFormat's formatter. Most parse and format helpers wrap the java.time call in try/catch and
 * return null on any exception, so callers get null rather than an error. The week and half-hour
 * checks compare against cutoffs computed from the clock at the moment of the call.
 */
package it.renrodex.myferrari.extension

import android.text.format.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.ocpsoft.prettytime.PrettyTime

/**
 * Creates a new PrettyTime on each call and phrases the date relative to now, so a date two days
 * back reads like "2 days ago".
 */
val java.util.Date.relativeFormat: String get() = PrettyTime().format(this)

val ZonedDateTime.isBeforeAWeekAgo: Boolean
    get() {
        // The cutoff is midnight at the start of the day seven days back, so any time on that day
        // still counts as within the week. For example, on a Friday afternoon the cutoff is the
        // previous Friday at 00:00.
        val sevenDaysAgo = ZonedDateTime.now().plusDays(-7)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
        return this.isBefore(sevenDaysAgo)
    }

/**
 * Compares only the calendar day and ignores the time of day. A null on either side gives false.
 */
fun LocalDateTime?.isSameDay(date: LocalDateTime?): Boolean {
    if (this == null) return false
    if (date == null) return false

    return this.year == date.year && this.dayOfYear == date.dayOfYear && this.dayOfMonth == date.dayOfMonth
}


/**
 * Checks the instant of midnight at the start of this date in the system zone.
 */
val LocalDate.isToday: Boolean
    get() {
        // DateUtils.isToday expects epoch milliseconds
        return DateUtils.isToday(this.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
    }

/** LocalDateTime?.isToday in the form of a call: whether date falls on today; no date is not today. */
@JvmName("isTodayCall")
fun isToday(date: LocalDateTime?): Boolean = date.isToday

val ZonedDateTime.relativeFormatNoTimeZone: String
    get() {
        return PrettyTime().format(this)
    }

/**
 * Phrases midnight at the start of this date in the system zone, so the text is relative to the
 * start of that day.
 */
val LocalDate.relativeFormat: String
    get() {
        val instant = this.atStartOfDay(ZoneId.systemDefault()).toInstant()
        return PrettyTime().format(Date.from(instant))
    }

val LocalDateTime.relativeFormatNoTimeZone: String
    get() {
        return PrettyTime().format(this)
    }


/**
 * Returns null when the text does not match the pattern or when the pattern itself is invalid.
 */
fun String.toDate(format: String): LocalDate? {
    return try {
        LocalDate.parse(this, DateTimeFormatter.ofPattern(format))
    } catch (e: Exception) {
        null
    }
}

fun String.toDateTime(format: String): LocalDateTime? {
    return try {
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern(format, Locale.getDefault()))
    } catch (e: Exception) {
        null
    }
}

fun ZonedDateTime.toString(dateFormat: DateFormat): String? {
    return try {
        format(dateFormat.formatter)
    } catch (e: Exception) {
        null
    }
}

fun ZonedDateTime.toString(format: String): String? {
    return try {
        format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))
    } catch (e: Exception) {
        null
    }
}

/**
 * Keeps the same instant and only changes the zone. An unknown zone id gives null.
 */
fun ZonedDateTime.applyTimeZone(zone: String): ZonedDateTime? {
    return try {
        withZoneSameInstant(ZoneId.of(zone))
    } catch (e: Exception) {
        null
    }
}

/**
 * Compares the date part with today's date from the system clock. A null value is never today.
 */
val LocalDateTime?.isToday: Boolean
    get() {
        return this?.toLocalDate()?.let { it == LocalDate.now() } ?: false
    }

val LocalDate.isInPast: Boolean
    get() = isBefore(LocalDate.now())

val LocalDate.isTomorrow: Boolean
    get() = isSameDay(LocalDate.now().plusDays(1))

val LocalDate.isYesterday: Boolean
    get() = isSameDay(LocalDate.now().plusDays(-1))

val LocalDate.isInFuture: Boolean
    get() = isAfter(LocalDate.now())

fun LocalDate.isSameDay(date: LocalDate): Boolean {
    return isEqual(date)
}


fun LocalDate.toString(format: String): String? {
    return try {
        format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))
    } catch (e: Exception) {
        null
    }
}

fun LocalDateTime.toString(dateFormat: DateFormat): String? {
    return try {
        format(dateFormat.formatter)
    } catch (e: Exception) {
        null
    }
}

fun LocalDateTime.toString(format: String): String? {
    return try {
        format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))
    } catch (e: Exception) {
        null
    }
}

/**
 * Delegates to the pattern-string overload, passing the format's pattern text rather than its
 * formatter.
 */
fun LocalDate.toString(dateFormat: DateFormat): String? {
    return toString(dateFormat.format)
}


/**
 * Drops the time and phrases midnight of that day. A null value yields an empty string.
 */
val LocalDateTime?.relativeFormat: String
    get() {
        return this?.let {
            val instant =
                it.toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant()
            return PrettyTime().format(Date.from(instant))
        }.orEmpty()
    }

val LocalDateTime.isBeforeAWeekAgo: Boolean
    get() {
        // Uses the same midnight cutoff as the zoned version, but in local time without a zone.
        val sevenDaysAgo = LocalDateTime.now().plusDays(-7)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
        return this.isBefore(sevenDaysAgo)
    }

fun String.toDate(dateFormat: DateFormat): LocalDate? {
    return try {
        LocalDate.parse(this, dateFormat.formatter)
    } catch (e: Exception) {
        null
    }
}

fun String.toDateTime(dateFormat: DateFormat): LocalDateTime? {
    return try {
        LocalDateTime.parse(this, dateFormat.formatter)
    } catch (e: Exception) {
        null
    }
}

/**
 * Accepts months 1 to 12 of any year from 1929 through the current year. In the current year, only
 * months up to the present one pass; for example, if the current month is 5, month 6 of this year
 * is rejected.
 */
fun dateIsValid(month: Int, year: Int): Boolean {
    if (month <= 0 || month > 12) {
        return false
    }

    val firstYear = 1929
    val now = LocalDate.now()
    if (year < firstYear || year > now.year) {
        return false
    }

    return if (year == now.year) {
        month <= now.monthValue
    } else {
        true
    }
}

/**
 * Parses the text with fromFormat and renders it again with toFormat, both in the default locale.
 * A parse failure is printed and gives null.
 */
fun String.formatDate(fromFormat: String?, toFormat: String?): String? {
    val fromDateFormat = SimpleDateFormat(fromFormat, Locale.getDefault())
    var date: java.util.Date? = null
    try {
        date = fromDateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    val toDateFormat = SimpleDateFormat(toFormat, Locale.getDefault())
    return if (date == null) null else toDateFormat.format(date)
}

/** The same, with the text as the first argument, for the callers that pass it so. */
@JvmName("formatDateOf")
fun formatDate(date: String, fromFormat: String?, toFormat: String?): String? = date.formatDate(fromFormat, toFormat)

/**
 * Depends only on the clock, not on the receiver. It gives midnight at the start of the day seven
 * days from now.
 */
val LocalDateTime.fromAWeek: LocalDateTime
    get() = LocalDateTime.now().plusDays(7)
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)

/**
 * Treats the Int as a count of minutes. For example, 135 gives 2 hours and 135 − 120 = 15 minutes,
 * so "02:15"; 6000 gives "100:00", because hours are not capped.
 */
val Int.toHHmm: String
    get() {
        val hours = TimeUnit.MINUTES.toHours(this.toLong())
        val minutes = this.toLong() - TimeUnit.HOURS.toMinutes(hours)
        return String.format("%02d:%02d", hours, minutes)
    }


val ZonedDateTime.isAfterHalfHour: Boolean
    get() {
        // The result is true when this time lies more than 30 minutes before now.
        val thirtyMinsAgo = ZonedDateTime.now().plusMinutes(-30)
        thirtyMinsAgo.withHour(0)
        thirtyMinsAgo.withMinute(0)
        thirtyMinsAgo.withSecond(0)
        return this.isBefore(thirtyMinsAgo)
    }

/**
 * True while the current time is before this time plus the given minutes, taken in the system
 * zone. For example, 10:00 with 15 stays true until 10:15, and any future time gives true.
 */
fun LocalDateTime.isWithinMinutes(minutes: Int): Boolean {
    val thisDate: Long = this.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: return false
    val now = System.currentTimeMillis()
    val timeGiven = thisDate + (minutes * 60000)

    if (now < timeGiven) {
        return true
    }

    return false
}

/**
 * Formats with the pattern text in the default locale. Any failure gives null.
 */
fun java.util.Date.string(dateFormat: DateFormat) = try {
    SimpleDateFormat(dateFormat.format).format(this)
} catch (e: Exception) {
    null
}


fun ZonedDateTime.toHumanString() = try {
    format(DateFormat.HumanReadable.formatter)
} catch (e: Exception) {
    null
}

/**
 * Parses with the format's formatter, which must supply zone information for ZonedDateTime. Any
 * failure gives null.
 */
fun String.toZonedDateTime(dateFormat: DateFormat) = try {
    ZonedDateTime.parse(this, dateFormat.formatter)
} catch (e: Exception) {
    null
}
