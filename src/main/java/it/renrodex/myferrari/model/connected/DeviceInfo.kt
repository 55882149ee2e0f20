/*
 * Wraps device telemetry in a sealed, parcelable hierarchy so it can be passed between Android
 * components. Each subclass holds one DataItem, except CurrentPosition, which holds a
 * LocationItem. The properties below build display text with an exhaustive when, so a new subclass
 * must be added to each of them.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeviceInfo: Parcelable {

    @Parcelize
    data class Network(val data: DataItem): DeviceInfo()

    @Parcelize
    data class NetworkStrength(val data: DataItem): DeviceInfo()

    @Parcelize
    data class GpsQuality(val data: DataItem): DeviceInfo()

    @Parcelize
    data class DevicePluggedIn(val data: DataItem): DeviceInfo()

    @Parcelize
    data class DeviceLastContact(val data: DataItem): DeviceInfo()

    @Parcelize
    data class CurrentPosition(val data: LocationItem): DeviceInfo()

    @Parcelize
    data class DeviceExternalBattery(val data: DataItem): DeviceInfo()

    val title: String
        get() = when(this) {
            is Network -> "Network".uppercase()
            is NetworkStrength -> "Network strength".uppercase()
            is GpsQuality -> "GPS quality".uppercase()
            is DevicePluggedIn -> "Device plugged in".uppercase()
            is DeviceLastContact -> "Device last contact".uppercase()
            is CurrentPosition -> "Location".uppercase()
            is DeviceExternalBattery -> "Device external battery".uppercase()
        }

    /**
     * Plugged-in state is parsed strictly: only the exact string "true" shows YES, so "TRUE", "1"
     * or "false" all show NO. Last contact and location show empty text.
     */
    val displayValue: String
        get() = when (this) {
            is Network -> this.data.value
            is NetworkStrength -> this.data.value
            is GpsQuality -> this.data.value
            is DevicePluggedIn -> if (this.data.value.toBooleanStrictOrNull() == true) "YES" else "NO"
            is DeviceLastContact, is CurrentPosition -> ""
            is DeviceExternalBattery -> this.data.value
        }

    /**
     * Only external battery and location supply a unit. For location it is the uppercased address,
     * which is null when the value or its address is null.
     */
    val unit: String?
        get() = when (this) {
            is DeviceExternalBattery -> (this).data.unit
            is CurrentPosition -> (this).data.value?.address?.uppercase()
            else -> null
        }
}
