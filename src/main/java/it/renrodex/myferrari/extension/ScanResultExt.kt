/*
 * Reads a Wi-Fi scan result's network names, picking the field by platform level.
 */
package it.renrodex.myferrari.extension

import android.net.wifi.ScanResult
import android.os.Build

val ScanResult.bssid: String get() = BSSID

/**
 * From Android 13 on, wifiSsid is used and null gives an empty string; older levels force SSID to
 * be non-null.
 */
val ScanResult.ssid: String
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) wifiSsid?.toString() ?: "" else SSID!!
