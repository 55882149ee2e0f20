package it.renrodex.myferrari.extension

import android.net.wifi.ScanResult
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.Date

// Call forms of extension properties (date phrases, Wi-Fi scan results), for callers that read
// them as getX().

@JvmName("relativeFormatOf")
fun Date.getRelativeFormat(): String = relativeFormat

@JvmName("relativeFormatOfDate")
fun LocalDate.getRelativeFormat(): String = relativeFormat

@JvmName("relativeFormatOfDateTime")
fun LocalDateTime?.getRelativeFormat(): String = relativeFormat

@JvmName("relativeFormatNoTimeZoneOf")
fun ZonedDateTime.getRelativeFormatNoTimeZone(): String = relativeFormatNoTimeZone

@JvmName("relativeFormatNoTimeZoneOfDateTime")
fun LocalDateTime.getRelativeFormatNoTimeZone(): String = relativeFormatNoTimeZone

@JvmName("isBeforeAWeekAgoOf")
fun LocalDateTime.isBeforeAWeekAgo(): Boolean = isBeforeAWeekAgo

/** The call form with both days as arguments. */
fun isSameDay(date: LocalDateTime?, other: LocalDateTime?): Boolean = date.isSameDay(other)

@JvmName("bssidOf")
fun ScanResult.getBssid(): String = bssid

@JvmName("ssidOf")
fun ScanResult.getSsid(): String = ssid
