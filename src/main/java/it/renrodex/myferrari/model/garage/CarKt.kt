@file:JvmName("CarKt")

package it.renrodex.myferrari.model.garage

import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.isCharging

// What the garage reads off a car: its alerts and notifications (from the next best actions and
// the CPS flag), the keys the garage is sorted by, and the connected readings of its health check.

/** The next best actions flagged as alerts, most urgent first. */
@get:JvmName("alertsOf")
val Car.alerts: List<CarAlertType>
    get() = nba.orEmpty().filter { it.alert == true }.map {
        when (it.nbaType) {
            Car.Nba.NbaType.Service -> CarAlertType.AlertNBAService
            Car.Nba.NbaType.Warranty -> CarAlertType.AlertNBAWarranty
            Car.Nba.NbaType.RecallCampaign -> CarAlertType.AlertNBARecallCampaign.also { type -> type.text = it.text }
        }
    }.distinct().sortedBy { it.weight }

/** The next best actions that are not alerts, and the CPS photos not seen yet. */
@get:JvmName("notificationsOf")
val Car.notifications: List<CarAlertType>
    get() = (nba.orEmpty().filter { it.alert != true }.mapNotNull {
        when (it.nbaType) {
            Car.Nba.NbaType.Service -> CarAlertType.NotificationNBAService
            Car.Nba.NbaType.Warranty -> CarAlertType.NotificationNBAWarranty
            Car.Nba.NbaType.RecallCampaign -> null
        }
    } + listOfNotNull(CarAlertType.NotificationCPS.takeIf { hasCPS == true && cpsAllViewed != true }))
        .distinct().sortedBy { it.weight }

fun Car.getAlerts(): List<CarAlertType> = alerts

fun Car.getNotifications(): List<CarAlertType> = notifications

/** Owned cars first, then those on order, then those sold. */
fun Car.getStatusPriority(): Int = when (status) {
    Car.Status.Available -> 2
    Car.Status.InOrder -> 1
    Car.Status.Sold -> 0
}

/** How much the car asks for attention: its alerts and the issues it reports. */
fun Car.getAttentionRate(): Int = alerts.size + (issues?.all?.size ?: 0)

/** Connected cars before the others. */
fun Car.getConnectedPriority(): Int = if (hasConnectedServices) 1 else 0

val Car.isInOrder: Boolean
    get() = status == Car.Status.InOrder

val Car.isSold: Boolean
    get() = status == Car.Status.Sold

val Car.isConnected: Boolean
    get() = hasConnectedServices

val Car.isPhev: Boolean
    get() = vehicleType == Car.VehicleType.Phev

val Car.isIce: Boolean
    get() = vehicleType == Car.VehicleType.Ice

val Car.hasGenuine: Boolean
    get() = genuine?.genuineConfigurations?.isNotEmpty() == true

/** A hybrid charging its battery, or a car whose trickle charger is charging. */
val Car.isCharging: Boolean
    get() = if (isPhev) phevChargingStatus == HealthCheck.ChargingStatus.Charging
    else smartCharges.orEmpty().any { it.isCharging }

val Car.phevBatteryBars: Int
    get() = healthCheck?.socIndicatorBars?.data?.value?.toIntOrNull() ?: 0

val Car.phevChargingStatus: HealthCheck.ChargingStatus
    get() = healthCheck?.chargingStatus ?: HealthCheck.ChargingStatus.NotPluggedIn

/** The 12 V battery voltage the car reports; 0 without a reading. */
val Car.batteryVoltage: Float
    get() = healthCheck?.batteryVoltageByVehicle?.data?.value?.toFloatOrNull() ?: 0f
