package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.isAfterHalfHour
import it.renrodex.myferrari.extension.toZonedDateTime
import it.renrodex.myferrari.model.connected.BatteryValue.DcDcTemperature
import it.renrodex.myferrari.model.connected.BatteryValue.HvBatteryTemperature
import it.renrodex.myferrari.model.connected.BatteryValue.HvbChargingStatus
import it.renrodex.myferrari.model.connected.BatteryValue.HvbChargingTimeRemaining
import it.renrodex.myferrari.model.connected.BatteryValue.HvbDistanceRemaining
import it.renrodex.myferrari.model.connected.BatteryValue.HvbSoc
import it.renrodex.myferrari.model.connected.BatteryValue.LvbSoc
import it.renrodex.myferrari.model.connected.BatteryValue.LvbSocSts
import it.renrodex.myferrari.model.connected.BatteryValue.SocIndicatorBars
import it.renrodex.myferrari.model.connected.BatteryValue.VoltageByDevice
import it.renrodex.myferrari.model.connected.BatteryValue.VoltageByVehicle
import it.renrodex.myferrari.model.connected.HealthStatus.DateOfNextInspection
import it.renrodex.myferrari.model.connected.HealthStatus.DistanceToEmpty
import it.renrodex.myferrari.model.connected.HealthStatus.DistanceToInspection
import it.renrodex.myferrari.model.connected.HealthStatus.FuelBarCount
import it.renrodex.myferrari.model.connected.HealthStatus.FuelPercentage
import it.renrodex.myferrari.model.connected.HealthStatus.FuelVolume
import it.renrodex.myferrari.model.connected.HealthStatus.NetworkStrength
import it.renrodex.myferrari.model.connected.HealthStatus.Odometer
import it.renrodex.myferrari.model.connected.HealthStatus.OilLevelWarningStatus
import it.renrodex.myferrari.model.connected.Tyre.FrontLeft
import it.renrodex.myferrari.model.connected.Tyre.FrontRight
import it.renrodex.myferrari.model.connected.Tyre.RearLeft
import it.renrodex.myferrari.model.connected.Tyre.RearRight
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

/**
 * Each getter below returns the first item in its category whose type matches exactly. Later
 * duplicates are ignored, and a null category or missing type yields null. The wrapper is rebuilt
 * on every access, so nothing is cached.
 */
@Parcelize
data class HealthCheck(
    @SerializedName("battery") val battery: List<DataItem>?,
    @SerializedName("gps") val gps: List<DataItem>?,
    @SerializedName("fuel") val fuel: List<DataItem>?,
    @SerializedName("trip") val trip: List<DataItem>?,
    @SerializedName("tyres") val tyres: List<DataItem>?,
    @SerializedName("external") val external: List<DataItem>?,
    @SerializedName("service") val service: List<DataItem>?,
    @SerializedName("oil") val oil: List<DataItem>?,
    @SerializedName("engine") val engine: List<DataItem>?
) : Parcelable {

    /**
     * Charging status of the full HEV battery pack, mapped from the raw value:
     *  - 3 no power supply
     *  - 4 maintaining charge
     *  - 5 charging
     *  - 15 plug fault
     *  - anything else not plugged in
     */
    val chargingStatus
        get() = when (hvbChargingStatus?.data?.value) {
            "3" -> ChargingStatus.NoPowerSupply
            "4" -> ChargingStatus.Maintaining
            "5" -> ChargingStatus.Charging
            "15" -> ChargingStatus.Fault
            else -> ChargingStatus.NotPluggedIn
        }

    /**
     * Battery voltage measured by the device
     */
    val batteryVoltageByDevice
            get() = battery?.firstOrNull { it.type == "battery_voltage_by_device" }?.let {
                VoltageByDevice(it)
            }

    /**
     * Battery voltage measured by the vehicle sensor
     */
    val batteryVoltageByVehicle
        get() = battery?.firstOrNull { it.type == "battery_voltage_by_vehicle" }?.let {
            VoltageByVehicle(it)
        }

    /**
     * Temperature of the DC/DC converter
     */
    val dcDcBatteryTemperature
        get() = battery?.firstOrNull { it.type == "dcdc_battery_temperature" }?.let {
            DcDcTemperature(it)
        }

    /**
     * Temperature of the HV battery pack
     */
    val hvBatteryTemperature
        get() = battery?.firstOrNull { it.type == "hv_battery_temperature" }?.let {
            HvBatteryTemperature(it)
        }

    /**
     * Status of the battery pack and charging status
     */
    val hvbChargingStatus
        get() = battery?.firstOrNull { it.type == "hvb_charging_status" }?.let {
            HvbChargingStatus(it)
        }

    /**
     * Predicted time in seconds until the charge level target set in the vehicle settings or charging
     * level is reached.
     */
    val hvbChargingTimeRemaining
        get() = battery?.firstOrNull { it.type == "hvb_charging_time_remaining" }?.let {
            HvbChargingTimeRemaining(it)
        }

    /**
     * Predicted electric range left.
     */
    val hvbDistanceRemaining
        get() = battery?.firstOrNull { it.type == "hvb_distance_remaining" }?.let {
            HvbDistanceRemaining(it)
        }

    /**
     * State of charge of the full HEV battery pack
     */
    val hvbSoc
        get() = battery?.firstOrNull { it.type == "hvb_soc" }?.let {
            HvbSoc(it)
        }

    /**
     * Approximate number of the battery bars
     */
    val socIndicatorBars
        get() = battery?.firstOrNull { it.type == "soc_indicator_bars" }?.let {
            SocIndicatorBars(it)
        }

    /**
     * State of charge of the full LV battery pack
     */
    val lvbSoc
        get() = battery?.firstOrNull { it.type == "lvb_soc" }?.let {
            LvbSoc(it)
        }

    /**
     * Qualifier of charge state for the LV battery
     */
    val lvbSocSts
        get() = battery?.firstOrNull { it.type == "lvb_soc_sts" }?.let {
            LvbSocSts(it)
        }

    /**
     * Network signal strength
     */
    // Do not display if the timestamp is older than half an hour from current time
    val networkStrength
        get() = gps?.firstOrNull { it.type == "network-strength" }
            ?.takeIf {
                // With no timestamp, or one that converts to no time, the reading is still shown.
                // Only a time for which isAfterHalfHour is true hides it.
                val time = it.timestamp?.let { timestamp -> timestamp.toZonedDateTime(DateFormat.TimeZone) }
                time == null || !time.isAfterHalfHour
            }
            ?.let {
                NetworkStrength(it)
            }

    /**
     * Predicted distance before the fuel runs out
     */
    val distanceToEmpty
        get() = trip?.firstOrNull { it.type == "distance_to_empty" }?.let {
            DistanceToEmpty(it)
        }

    /**
     * Current distance driven according to vehicle sensors
     */
    val odometer
        get() = trip?.firstOrNull { it.type == "odometer" }?.let {
            Odometer(it)
        }

    /**
     * Oil level warning status
     */
    val oilLevelWarningStatus
        get() = oil?.firstOrNull { it.type == "oil_level_warning_status" }?.let {
            OilLevelWarningStatus(it)
        }

    /**
     * Fuel level percentage at the present time
     */
    val fuelPercentage
        get() = fuel?.firstOrNull { it.type == "fuel_level_percentage" }?.let {
            FuelPercentage(it)
        }

    /**
     * Number of bars present on the bar graph of the dashboard fuel gauge
     */
    val fuelBarCount
        get() = fuel?.firstOrNull { it.type == "fuel_bar_count" }?.let {
            FuelBarCount(it)
        }

    /**
     * Fuel volume at the present time
     */
    val fuelVolume
        get() = fuel?.firstOrNull { it.type == "fuel_volume" }?.let {
            FuelVolume(it)
        }
    /**
     * Date of the next inspection
     */
    val dateToNextInspection
        get() = service?.firstOrNull { it.type == "date-of-next-inspection" }?.let {
            // Service and network-strength types use hyphens while the others use underscores.
            // Matching is exact and case-sensitive, so each string must keep the payload's
            // spelling.
            DateOfNextInspection(it)
        }

    /**
     * Distance left before the planned next service
     */
    val distanceToInspection
        get() = service?.firstOrNull { it.type == "distance-to-inspection" }?.let {
            DistanceToInspection(it)
        }


    /**
     * List of all connected tyres
     */
    val allTyres: List<Tyre>
        get() = mutableListOf<Tyre>().apply {
            // The order is fixed as front left, front right, rear left, rear right. Absent tyres
            // are skipped, so a list position does not identify a wheel, and the list is empty
            // when no tyre item matches.
            tyreFrontLeft?.let { add(it) }
            tyreFrontRight?.let { add(it) }
            tyreRearLeft?.let { add(it) }
            tyreRearRight?.let { add(it) }
        }

    /**
     * Tyre pressure of the front left tyre
     */
    val tyreFrontLeft
        get() = tyres?.firstOrNull { it.type == "tire_pressure_front_left" }?.let {
            FrontLeft(it)
        }


    /**
     * Tyre pressure of the front right tyre
     */
    val tyreFrontRight
        get() = tyres?.firstOrNull { it.type == "tire_pressure_front_right" }?.let {
            FrontRight(it)
        }

    /**
     * Tyre pressure of the rear left tyre
     */
    val tyreRearLeft
        get() = tyres?.firstOrNull { it.type == "tire_pressure_rear_left" }?.let {
            RearLeft(it)
        }


    /**
     * Tyre pressure of the rear right tyre
     */
    val tyreRearRight
        get() = tyres?.firstOrNull { it.type == "tire_pressure_rear_right" }?.let {
            RearRight(it)
        }

    val chargeRemainingTimeLabel: String
        get() = hvbChargingTimeRemaining?.data?.value?.toIntOrNull()?.let {
            // Integer division drops the leftover seconds. For example, 5430 s gives 1 hour, and
            // (5430 - 3600) / 60 gives 30 minutes, so the label reads "1 h 30m" followed by the
            // localized suffix.
            val hours = it / 3600
            val minutes = (it - (hours * 3600)) / 60
            // Below one hour only minutes are shown, still padded to two digits, so 125 s becomes
            // "02m".
            when (hours > 0) {
                true -> "$hours h ${"%02d".format(minutes)}m ${R.string.connectedCar_generic_timeLeft.getStringValue()}"
                else -> "${"%02d".format(minutes)}m ${R.string.connectedCar_generic_timeLeft.getStringValue()}"
            }
        } ?: ""

    /**
     * chargingStatus also returns NotPluggedIn when the status item or its value is absent, or
     * when the value is not one of the mapped codes.
     */
    enum class ChargingStatus {
        NotPluggedIn, NoPowerSupply, Maintaining, Charging, Fault
    }
}
