/*
 * Holds a snapshot of a connected vehicle's health, read from JSON through Gson's SerializedName
 * and passed between Android components as a Parcelable. The consent status arrives as a raw
 * string. The consentStatus property turns it into the ConsentStatus enum, whose computed
 * properties supply a card label, a tinted icon, a coarser Status and activable/pending flags.
 * odometerData formats the odometer using the measurement system currently set in
 * SettingsProvider.
 */
package it.renrodex.myferrari.model.connected

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.renrodex.myferrari.R
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

/**
 * rawConsentStatus is private and is reached only through the consentStatus property below, which
 * keeps the serialized string and the enum view in step.
 */
@Parcelize
data class VehicleHealth(
    val fuelLevel: Float?,
    val chargeLevel: Float?,
    val odometer: Double?,
    val isDevicePluggedIn: Boolean?,
    val batteryVoltageLevel: Float?,
    val deviceLastContact: String?,
    var connectedCarEndDate: String?,
    var privacyMode: Boolean?,
    var consent: Boolean?,
    @SerializedName("consentStatus")
    private var rawConsentStatus: String?,
    val currentPosition: Location?,
    val batteryReminder: Boolean?
): Parcelable {
    @Parcelize
    enum class ConsentStatus(val value: String): Parcelable {
        ToBeActivated("TOBEACTIVATED"),
        Inactive("INACTIVE"),
        Reactive("REACTIVE"),
        Active("ACTIVE"),
        PendingTurningOn("PENDING_TURNING_ON"),
        PendingTurningOff("PENDING_TURNING_OFF"),
        Provisioned("PROVISIONED"),
        PreProvisioned("PREPROVISIONED"),
        Expired("EXPIRED");

        /**
         * Collapses the nine detailed values into four. ToBeActivated, Inactive, PreProvisioned,
         * Provisioned and Expired all become Inactive, and Reactive and Active both become Active.
         */
        enum class Status {
            Active,
            Inactive,
            PendingTurningOn,
            PendingTurningOff
        }

        /**
         * Null for PreProvisioned, Expired, Reactive and Active, so these states carry no card
         * text.
         */
        val cardLabel: String?
            get() = when (this) {
                ToBeActivated -> getStringValue(R.string.connectedCar_card_toBeActivated)
                Inactive -> getStringValue(R.string.connectedCar_card_inactive)
                PreProvisioned -> null
                Provisioned -> getStringValue(R.string.connectedCar_card_hwReady)
                Expired -> null
                Reactive -> null
                Active -> null
                PendingTurningOn -> getStringValue(R.string.connectedCar_card_turningOn)
                PendingTurningOff -> getStringValue(R.string.connectedCar_card_turningOff)
            }

        /**
         * Uses two icons. ic_cc_car_connected tinted gray_medium is used for Reactive, Active and
         * PendingTurningOn. ic_car_not_connected tinted subtitle_medium_color is used for
         * ToBeActivated, Inactive, Provisioned and PendingTurningOff. PreProvisioned and Expired
         * get no icon. The drawable is fetched and tinted again on every read.
         */
        val cardIcon: Drawable?
            get() = when (this) {
                ToBeActivated -> {
                    getDrawable(R.drawable.ic_car_not_connected)?.apply {
                        setTint(getColorValue(R.color.subtitle_medium_color))
                    }
                }
                Inactive -> {
                    getDrawable(R.drawable.ic_car_not_connected)?.apply {
                        setTint(getColorValue(R.color.subtitle_medium_color))
                    }
                }
                PreProvisioned -> null
                Provisioned -> {
                    getDrawable(R.drawable.ic_car_not_connected)?.apply {
                        setTint(getColorValue(R.color.subtitle_medium_color))
                    }
                }
                Expired -> null
                Reactive -> {
                    getDrawable(R.drawable.ic_cc_car_connected)?.apply {
                        setTint(getColorValue(R.color.gray_medium))
                    }
                }
                Active -> {
                    getDrawable(R.drawable.ic_cc_car_connected)?.apply {
                        setTint(getColorValue(R.color.gray_medium))
                    }
                }
                PendingTurningOn -> {
                    getDrawable(R.drawable.ic_cc_car_connected)?.apply {
                        setTint(getColorValue(R.color.gray_medium))
                    }
                }
                PendingTurningOff -> {
                    getDrawable(R.drawable.ic_car_not_connected)?.apply {
                        setTint(getColorValue(R.color.subtitle_medium_color))
                    }
                }
            }

        val status: Status
            get() = when (this) {
                ToBeActivated -> VehicleHealth.ConsentStatus.Status.Inactive
                Inactive -> VehicleHealth.ConsentStatus.Status.Inactive
                PreProvisioned -> VehicleHealth.ConsentStatus.Status.Inactive
                Provisioned -> VehicleHealth.ConsentStatus.Status.Inactive
                Expired -> VehicleHealth.ConsentStatus.Status.Inactive
                Reactive -> VehicleHealth.ConsentStatus.Status.Active
                Active -> VehicleHealth.ConsentStatus.Status.Active
                PendingTurningOn -> VehicleHealth.ConsentStatus.Status.PendingTurningOn
                PendingTurningOff -> VehicleHealth.ConsentStatus.Status.PendingTurningOff
            }

        /**
         * False only for Provisioned and Expired. Every other value, Active included, counts as
         * activable.
         */
        val isActivable: Boolean
            get() = when (this) {
                Provisioned -> false
                Expired -> false
                else -> true
            }

        /**
         * True exactly for the two values whose Status is PendingTurningOn or PendingTurningOff.
         */
        val isPending: Boolean
            get() = when (this) {
                PendingTurningOn -> true
                PendingTurningOff -> true
                else -> false
            }

        companion object {
            /**
             * Does a linear search over all values. A null or unrecognized string returns null, so
             * an unknown server status reads as a null consentStatus rather than throwing.
             */
            fun fromValue(value: String?): ConsentStatus? {
                return values().firstOrNull { it.value == value }
            }
        }
    }

    /**
     * postalCode and timestamp are non-null, unlike the other location fields.
     */
    @Parcelize
    data class Location(
        val position: Position?,
        val address: String?,
        val city: String?,
        val country: String?,
        val postalCode: String,
        val timestamp: String
    ): Parcelable

    @Parcelize
    data class Position(
        val latitude: Double,
        val longitude: Double
    ): Parcelable

    // Backed by the raw serialized value
    var consentStatus: ConsentStatus?
        get() = ConsentStatus.fromValue(rawConsentStatus)
        set(value) {
            // Wire strings are distinct, so writing an enum and reading it back returns the same
            // value. Assigning null clears the raw string.
            rawConsentStatus = value?.value
        }

    /**
     * Pairs the converted distance text with the unit title. Both are read from the current
     * measurement system at access time, so a settings change shows on the next read. A null
     * odometer is passed straight to convertKilometers.
     */
    val odometerData: Pair<String, String>
        get() = SettingsProvider.currentMeasurementSystem.convertKilometers(odometer) to SettingsProvider.currentMeasurementSystem.unitTitle
}
