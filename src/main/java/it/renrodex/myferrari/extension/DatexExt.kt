/*
 * Adds kotlinx-datetime helpers that read the current date-time, date or time from the system
 * clock in the current system time zone. It also adds formatting and parsing that convert to and
 * from java.time, using a DateXFormat's pattern in the default locale.
 */
package it.renrodex.myferrari.extension

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime

fun LocalDateTime.Companion.now(): LocalDateTime =
    Clock.System.now().toLocalDateTime(
        TimeZone.currentSystemDefault(),
    )

fun LocalDateTime.toString(dateXFormat: DateXFormat) = this.toJavaLocalDateTime()
    .format(DateTimeFormatter.ofPattern(dateXFormat.format, Locale.getDefault()))

fun LocalDate.Companion.now(): LocalDate = LocalDateTime.now().date

fun LocalTime.Companion.now(): LocalTime = LocalDateTime.now().time

/**
 * Text that does not match the pattern, or an invalid pattern, yields null instead of throwing.
 */
fun String.toDateXTime(dateXFormat: DateXFormat): LocalDateTime? = try {
    java.time.LocalDateTime.parse(this, DateTimeFormatter.ofPattern(dateXFormat.format, Locale.getDefault()))
        .toKotlinLocalDateTime()
} catch (e: Exception) {
    null
}
