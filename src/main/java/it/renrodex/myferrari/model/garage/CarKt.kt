@file:JvmName("CarKt")

package it.renrodex.myferrari.model.garage

import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.SmartCharger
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

/** The name the car is shown under (the garage card's title). */
val Car.title: String
    get() = name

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

/** The trickle charger the car shows: the one charging, else the first paired one. */
val Car.charger: SmartCharger?
    get() = chargingCharger ?: smartCharges?.firstOrNull()

/** The paired trickle charger that reports a charging session. */
val Car.chargingCharger: SmartCharger?
    get() = smartCharges?.firstOrNull { it.isCharging }

val Car.hasCharger: Boolean
    get() = !smartCharges.isNullOrEmpty()

/** The state of the car's charger; Unknown without a charger or a reading. */
val Car.chargerStatus: SmartCharger.ChargingStatus
    get() = charger?.status?.charging?.status ?: SmartCharger.ChargingStatus.Unknown

/** Hours left to a full charge as the charger reports them; null without a reading. */
val Car.chargerRemainingHours: Int?
    get() = charger?.status?.remainingTime?.hours

/** The high-voltage battery's state of charge in percent; null without a reading. */
val Car.phevBatteryPercent: Int?
    get() = healthCheck?.hvbSoc?.data?.value?.toFloatOrNull()?.toInt()

/** The bars the battery widget lights: the car's own bar count, else one bar a 10 percent. */
val Car.phevBatteryWidgetBars: Int?
    get() = healthCheck?.socIndicatorBars?.data?.value?.toIntOrNull() ?: phevBatteryPercent?.let { it / 10 }

/** The time left to a full charge of the high-voltage battery, as a label ("" without a reading). */
val Car.phevChargeRemainingTimeLabel: String
    get() = healthCheck?.chargeRemainingTimeLabel ?: ""

/** The addresses of the photos the user added to the car, the cover first. */
/** The cars the filter keeps: those of its status (all of them for none), and only those with alerts when it asks. */
fun List<Car>.filtered(filter: CarStatusFilter): List<Car> =
    filter { (filter.status == null || it.status == filter.status) && (!filter.alerts || it.alerts.isNotEmpty()) }

fun getAllPhotosURL(car: Car): List<String> =
    car.carConfigurationImages.orEmpty().filter { it.isFromUser }.sortedByDescending { it.isCoverPhoto }.map { it.url }

/** The hours left to a full charge as the garage card shows them ("-" without a reading). */
val Car.chargerRemainingHoursText: String
    get() = chargerRemainingHours?.toString() ?: "-"

/** The photos of the car's photo shootings, in order (at most three). */
@get:JvmName("carPhotoShootingsOf")
val Car.carPhotoShootings: List<String>
    get() = listOfNotNull(carPhotoShooting1, carPhotoShooting2, carPhotoShooting3)

fun getCarPhotoShootings(car: Car): List<String> = car.carPhotoShootings
