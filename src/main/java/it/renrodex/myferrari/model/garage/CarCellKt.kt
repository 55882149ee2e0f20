@file:JvmName("CarCellKt")

package it.renrodex.myferrari.model.garage

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.getRelativeFormatNoTimeZone
import it.renrodex.myferrari.extension.isBeforeAWeekAgo
import it.renrodex.myferrari.model.connected.BatterySectionStatus
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.Issue
import it.renrodex.myferrari.model.connected.VehicleSectionStatus
import it.renrodex.myferrari.util.getStringValue

val CarCell.vehicleType: Car.VehicleType
    get() = car.vehicleType

val CarCell.isConnected: Boolean
    get() = car.hasConnectedServices

/**
 * Keeps statuses in first-seen cell order, one per status; cars with a null status are skipped,
 * and a null list gives an empty set.
 */
fun List<CarCell>?.allStatus(): LinkedHashSet<Car.Status> {
    return LinkedHashSet(
        this
            ?.mapNotNull { it.car.status }
            ?.distinct()
            ?: emptyList()
    )
}

/**
 * False for a null or empty list; true if any car has at least one alert or notification.
 */
fun List<CarCell>?.hasAlerts(): Boolean {
    return this.alertsAndNotifications().let {
        it.first.isNotEmpty() || it.second.isNotEmpty()
    }
}

/**
 * First holds alerts, second holds notifications; each entry is paired with its car and follows
 * the cell order.
 */
fun List<CarCell>?.alertsAndNotifications(): Pair<List<Pair<CarAlertType, Car>>, List<Pair<CarAlertType, Car>>> {
    return Pair(
        this?.flatMap { carCell ->
            carCell.car.alerts.map { it to carCell.car } } ?: emptyList(),
        this?.flatMap { carCell -> carCell.car.notifications.map { it to carCell.car } } ?: emptyList()
    )
}

//Connected car info

/**
 * Returns the issue type representing the status of the battery based on the car's issues.
 *
 * @return Fail if any battery issue is a failure, Warning otherwise, or null if the car's issues are not found or if the battery status is unknown or ok.
 */
val CarCell.batteryIssueType: Issue.IssueType?
    get() = car.issues
        ?.sectionStatus(BatterySectionStatus.Generic)?.battery
        ?.let { batteryStatus ->
            when (batteryStatus) {
                is VehicleSectionStatus.Unknown, is VehicleSectionStatus.Ok -> null
                is VehicleSectionStatus.Warning -> if (batteryStatus.issues.any { it.type == Issue.IssueType.Fail }) Issue.IssueType.Fail else Issue.IssueType.Warning
            }
        }

/**
 * Returns the distance to empty and its unit for a car cell.
 *
 * @return a pair containing the distance to empty and its unit (empty string if none)
 */
val CarCell.distanceToEmpty: Pair<String, String>
    get() = car.healthCheck?.distanceToEmpty?.let {
        // A missing unit becomes an empty string; with no distance at all the value shows "-" and
        // the unit stays empty.
        it.displayValue to (it.unit ?: "")
    } ?: ("-" to "")

/**
 * Returns the fuel level of the car cell as an integer, or null if the health check fuel bar count is not available.
 *
 * @return the fuel level of the car cell as an integer, or null if not available.
 */
val CarCell.fuelLevel: Int?
    get() = car.healthCheck?.fuelBarCount?.displayValue?.toIntOrNull()

/**
 * Gets the voltage of the battery of the car cell.
 *
 * @return the voltage of the battery of the car cell, or "-" if the voltage is null.
 */
val CarCell.batteryVoltageString: String
    get() = car.healthCheck?.batteryVoltageByVehicle?.data?.value ?: "-"

/**
 * Returns whether the car cell represents a hybrid car.
 *
 * @return true if the car cell represents a hybrid car, false otherwise.
 */
val CarCell.isHybrid: Boolean
    get() = getHvbChargingStatus() != null

/**
 * Returns the high voltage battery state of charge with its unit, or null if not available.
 */
val CarCell.hvbSoc: String?
    get() = car.healthCheck?.hvbSoc?.let { "${it.displayValue} ${it.unit}" }

/**
 * Indicates whether the car cell is charging.
 *
 * @return true if the car cell is charging, false otherwise.
 */
val CarCell.isCharging: Boolean
    get() = car.isCharging

/**
 * Represents the format of the last update of the car cell in relative time from the current time.
 * @return a string containing the last update of the car cell
 */
val CarCell.lastUpdateFormat: String
    get() = "${getStringValue(R.string.connectedCar_generic_updated)} ${car.lastUpdate?.getRelativeFormatNoTimeZone()}"

/**
 * Represents whether the last update of the car cell is more than a week ago.
 * @return a boolean value indicating if the last update of the car cell is more than a week ago
 */
val CarCell.needsUpdate: Boolean
    get() = car.lastUpdate?.isBeforeAWeekAgo() ?: false

/**
 * Returns the number of battery bars for a PHEV (Plug-in Hybrid Electric Vehicle).
 *
 * @return The number of battery bars.
 */
val CarCell.phevBatteryBars: Int
    get() = car.phevBatteryBars

/**
 * Returns the charging status of a plug-in hybrid electric vehicle (PHEV).
 */
val CarCell.phevChargingStatus: HealthCheck.ChargingStatus
    get() = car.phevChargingStatus

/**
 * Returns the charging level of the car, or "1" if unavailable.
 * @return The charging level, or "1" if unavailable.
 */
fun CarCell.getChargingLevel(): String {
    // A missing value falls back to "1", whereas a present but non-numeric value later becomes 0
    // in the connected configuration.
    return this.car.healthCheck?.socIndicatorBars?.data?.value ?: "1"
}

/**
 * Returns the HVB (High Voltage Battery) charging status of the car cell.
 *
 * @return the HVB charging status of the car cell, or null if the car is not a hybrid.
 */
fun CarCell.getHvbChargingStatus() = car.healthCheck?.hvbChargingStatus?.data?.value

/**
 * Returns the range of the hybrid battery and the power remaining for the connected car.
 * If hvbDistanceRemaining and hvbSoc are both not null, returns a Pair with the range and power remaining,
 * otherwise returns null.
 *
 * @receiver the connected car object
 *
 * @return a Pair of range and power remaining, or null if either is null
 */
fun CarCell.getHvbRange(): Pair<String, String>? {
    val range = car.healthCheck?.hvbDistanceRemaining
    val powerRemaining = car.healthCheck?.hvbSoc

    // Both readings are required; if either one is missing, no range is shown.
    return if (range != null && powerRemaining != null) {
        Pair("${range.displayValue} ${range.unit}", "${powerRemaining.displayValue} ${powerRemaining.unit}")
    } else {
        null
    }
}

/**
 * Calculates the battery voltage for the car cell.
 *
 * @return The battery voltage as a Float value.
 */
fun CarCell.getBatteryVoltage(): Float {
    return this.car.batteryVoltage
}

/**
 * Returns the consent status of the car cell's vehicle health.
 *
 * @return the consent status, or null if the vehicle health is not available.
 */
fun CarCell.getConsentStatus() = car.vehicleHealth?.consentStatus

/**
 * Returns the battery issue type for ICE (Internal Combustion Engine) cars.
 *
 * @return the battery issue type for ICE cars.
 */
fun CarCell.getIceBatteryIssue() = if (car.isIce()) batteryIssueType else null

/**
 * Returns the data necessary for the configuration of the connected car cell.
 *
 * @return ConnectedCarCellConfiguration instance containing the configuration data, or null if the car is not connected.
 */
fun CarCell.getConnectedConfiguration(): ConnectedCarCellConfiguration? {
    // Cars without connected services get no configuration, so callers must handle null.
    if (isConnected.not()) return null

    // Arguments are positional and must follow the constructor order; a missing privacy mode
    // counts as off.
    return ConnectedCarCellConfiguration(
        distanceToEmpty,
        fuelLevel,
        batteryVoltageString,
        car.vehicleHealth?.privacyMode == true,
        batteryIssueType,
        isHybrid,
        isCharging,
        getChargingLevel().toIntOrNull() ?: 0,
        "",
        lastUpdateFormat,
        needsUpdate
    )
}
