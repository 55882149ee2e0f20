/*
 * Holds one Wi-Fi scan entry as a parcelable value. fromScan copies the platform ScanResult into
 * it, using extension helpers for the BSSID and SSID. Equality and hashing look only at the SSID,
 * so entries with the same name collapse into one in sets and map keys. getSecurity sorts a scan's
 * capabilities text into a small security enum.
 */
package it.renrodex.myferrari.model.connected

import android.net.wifi.ScanResult
import android.os.Parcelable
import it.renrodex.myferrari.extension.getBssid
import it.renrodex.myferrari.extension.getSsid
import kotlinx.parcelize.Parcelize

@Parcelize
data class WiFiNetwork(
    var bssid: String? = null, // MAC address
    var ssid: String? = null, // Name
    var capabilities: String? = null, // security
    var centerFreq0: Int = 0,
    var centerFreq1: Int = 0,
    var channelWidth: Int = 0,
    var frequency: Int = 0,
    var level: Int = 0, // signal level
    var operatorFriendlyName: String? = null
) : Parcelable {

    companion object {
        /**
         * operatorFriendlyName is a CharSequence on ScanResult and is turned into a String here; a
         * null value stays null.
         */
        fun fromScan(scanResult: ScanResult): WiFiNetwork {
            return WiFiNetwork(
                scanResult.getBssid(),
                scanResult.getSsid(),
                scanResult.capabilities,
                scanResult.centerFreq0,
                scanResult.centerFreq1,
                scanResult.channelWidth,
                scanResult.frequency,
                scanResult.level,
                scanResult.operatorFriendlyName?.toString()
            )
        }
    }

    enum class Security {
        None,
        Wep,
        Psk,
        Wpa,
        Wpa2,
        Eap
    }

    // Networks are considered equal when they share the same SSID
    override fun equals(other: Any?): Boolean {
        // Two networks whose SSIDs are both null also compare equal.
        return if (other is WiFiNetwork) {
            ssid == other.ssid
        } else {
            false
        }
    }

    // Must stay consistent with equals, which only compares the SSID
    override fun hashCode(): Int {
        return ssid?.hashCode() ?: 0
    }

    /**
     * Reads the capabilities of the ScanResult passed in, not this object's field. The first match
     * wins, so order matters: "[WPA2-PSK-CCMP]" contains "PSK" and yields Psk. WPA2 is tested
     * before WPA because "WPA2" also contains "WPA".
     */
    fun getSecurity(result: ScanResult): Security {
        val cap = result.capabilities
        return when {
            cap.contains("WEP") -> Security.Wep
            cap.contains("PSK") -> Security.Psk
            cap.contains("EAP") -> Security.Eap
            cap.contains("WPA2") -> Security.Wpa2
            cap.contains("WPA") -> Security.Wpa
            else -> Security.None
        }
    }
}
