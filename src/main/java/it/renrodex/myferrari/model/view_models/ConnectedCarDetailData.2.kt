package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.connected.BatterySectionStatus
import it.renrodex.myferrari.model.connected.BatteryValue
import it.renrodex.myferrari.model.connected.DataItem
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.HealthStatus
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.Tyre
import it.renrodex.myferrari.model.connected.VehicleInfo
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.charger
import it.renrodex.myferrari.model.garage.chargerRemainingHours
import it.renrodex.myferrari.model.garage.chargerStatus
import it.renrodex.myferrari.model.garage.chargingCharger
import it.renrodex.myferrari.model.garage.hasCharger
import it.renrodex.myferrari.model.garage.phevBatteryBars
import it.renrodex.myferrari.model.garage.phevBatteryPercent
import it.renrodex.myferrari.model.garage.phevBatteryWidgetBars
import it.renrodex.myferrari.model.garage.phevChargeRemainingTimeLabel
import it.renrodex.myferrari.model.garage.phevChargingStatus
import it.renrodex.myferrari.model.garage.vehicleType
import it.renrodex.myferrari.model.garage.isPhev
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue

import java.util.Locale

val ConnectedCarDetailData.batteryCharging: Boolean
    get() {
        // PHEV: charging status codes "4" and "5" are treated as charging
        return if (isPhev) {
            // A null status matches neither code, so a missing value reads as not charging.
            hvbChargingStatus.equals("4") || hvbChargingStatus.equals(
                "5"
            )
        } else {
            // For non-PHEV cars, charging means a smart charger is reporting a charging session.
            chargingCharger != null
        }
    }

val ConnectedCarDetailData.batteryMaintaining: Boolean
    get() {
        // Maintaining is a sub-state of charging, so a car that is not charging is never
        // maintaining, even at 100%.
        if (!batteryCharging)
            return false

        if (isPhev) {
            // The percentage comes from the display string, so "-", "99.5" or any non-integer text
            // counts as not full.
            return hvbPercentage.first.toIntOrNull() == 100
        }

        val charging = chargingCharger

        return charging?.status
            ?.stateOfCharge
            ?.percentage == 100
    }

val ConnectedCarDetailData.batterySection: List<BatteryValue>
    get() {
        val dataList = mutableListOf<BatteryValue>()

        // Battery
        dataList.add(car.healthCheck?.batteryVoltageByVehicle ?: BatteryValue.VoltageByVehicle(
            DataItem.emptyDataItem(
                "battery_voltage_by_vehicle"
            )
        )
        )

        // High-voltage battery state of charge; placeholder only for PHEVs
        val hvbSoc = car.healthCheck?.hvbSoc
        // Non-PHEV cars without a reading get no entry, so the list holds one or two items.
        if (hvbSoc != null) {
            dataList.add(hvbSoc)
        } else if (car.isPhev) {
            dataList.add(BatteryValue.HvbSoc(DataItem.emptyDataItem("hvb_soc")))
        }

        return dataList
    }

val ConnectedCarDetailData.batterySectionStatus: BatterySectionStatus
    get() = when {
        // Maintaining implies charging, so it must be tested first or the Charging branch would
        // always win.
        batteryMaintaining -> BatterySectionStatus.Maintaining
        batteryCharging -> BatterySectionStatus.Charging
        else -> BatterySectionStatus.Generic
    }

val ConnectedCarDetailData.batteryVoltage: Pair<String, String>
    get() {
        val voltage = car.healthCheck?.batteryVoltageByVehicle

        return Pair(
            voltage?.data?.value?.toFloatOrNull()?.let { String.format(Locale.getDefault(), "%.1f", it) } ?: "-",
            voltage?.unit ?: ""
        )
    }

val ConnectedCarDetailData.charger: SmartCharger?
    get() {
        return car.charger
    }

val ConnectedCarDetailData.chargerRemainingHours: Int?
    get() {
        return car.chargerRemainingHours
    }

val ConnectedCarDetailData.chargerStatus: SmartCharger.ChargingStatus
    get() {
        return car.chargerStatus
    }

val ConnectedCarDetailData.chargingCharger: SmartCharger?
    get() {
        return car.chargingCharger
    }

val ConnectedCarDetailData.dateToNextInspection: Pair<String, String>
    get() {
        val dateToNextInspection = car.healthCheck?.dateToNextInspection

        return if (dateToNextInspection == null) {
            Pair("-", "")
        } else {
            Pair(dateToNextInspection.displayValue, dateToNextInspection.unit ?: "")
        }
    }

val ConnectedCarDetailData.distanceToNextInspection: Pair<String, String>
    get() {
        val distanceToInspection = car.healthCheck?.distanceToInspection

        return if (distanceToInspection == null) {
            Pair("-", "")
        } else {
            Pair(distanceToInspection.displayValue, distanceToInspection.unit ?: "")
        }
    }

val ConnectedCarDetailData.hasCharger: Boolean
    get() {
        return car.hasCharger
    }

// Charge level on a 0-10 scale derived from the percentage
val ConnectedCarDetailData.hvbChargingLevel: String
    get() {
        // Integer division truncates, e.g. "87" gives "8" and "100" gives "10"; non-numeric text
        // such as "-" gives "0".
        return (hvbPercentage.first.toIntOrNull()?.let {
            (it / 10).toString()
        }) ?: "0"
    }

/**
 * Null when no remaining time is reported, rather than a string with an empty value.
 */
val ConnectedCarDetailData.hvbChargingRemainingTime: String?
    get() {
        return car.healthCheck?.hvbChargingTimeRemaining?.let {
            "${it.displayValue} ${getStringValue(R.string.connectedCar_generic_timeLeft)}"
        }
    }

val ConnectedCarDetailData.hvbChargingStatus: String?
    get() {
        return car.healthCheck?.hvbChargingStatus?.data?.value
    }

val ConnectedCarDetailData.hvbPercentage: Pair<String, String>
    get() {
        val healthStatus = car.healthCheck?.hvbSoc

        return if (healthStatus == null) {
            Pair("-", "")
        } else {
            Pair(healthStatus.displayValue, healthStatus.unit ?: "")
        }
    }

val ConnectedCarDetailData.odometer: Pair<String, String>
    get() {
        val odometer = car.healthCheck?.odometer

        return if (odometer == null) {
            // Unlike the other pairs, a missing odometer also shows "-" as its unit.
            Pair("-", "-")
        } else {
            Pair(odometer.displayValue, odometer.unit ?: "-")
        }
    }

val ConnectedCarDetailData.oilLevelStatus: Pair<String, String>
    get() {
        val oilLevelWarningStatus = car.healthCheck?.oilLevelWarningStatus

        return if (oilLevelWarningStatus == null) {
            Pair("-", "")
        } else {
            // uppercase() uses invariant casing rules, so the result does not depend on the device
            // locale.
            Pair(oilLevelWarningStatus.displayValue.uppercase(), "")
        }
    }

val ConnectedCarDetailData.phevBatteryBars: Int
    get() {
        return car.phevBatteryBars
    }

val ConnectedCarDetailData.phevBatteryPercent: Int?
    get() {
        return car.phevBatteryPercent
    }

val ConnectedCarDetailData.phevBatteryWidgetBars: Int?
    get() {
        return car.phevBatteryWidgetBars
    }

val ConnectedCarDetailData.phevChargeRemainingTimeLabel: String
    get() {
        return car.phevChargeRemainingTimeLabel
    }

val ConnectedCarDetailData.phevChargingStatus: HealthCheck.ChargingStatus
    get() {
        return car.phevChargingStatus
    }

/**
 * Always three entries; any missing value is replaced by an empty placeholder so the row count
 * stays fixed.
 */
val ConnectedCarDetailData.powerTrainSection: List<HealthStatus>
    get() = buildList {
        // Oil
        add(
            car.healthCheck?.oilLevelWarningStatus ?: HealthStatus.OilLevelWarningStatus(
                DataItem.emptyDataItem("oil_level_warning_status")
            )
        )

        // Inspection Car
        add(
            car.healthCheck?.dateToNextInspection ?: HealthStatus.DateOfNextInspection(
                DataItem.emptyDataItem("date-of-next-inspection")
            )
        )

        add(
            car.healthCheck?.distanceToInspection ?: HealthStatus.DateOfNextInspection(
                DataItem.emptyDataItem("distance-to-inspection")
            )
        )
    }

/**
 * A null or empty tyre list is replaced by four placeholders in front-left, front-right,
 * rear-left, rear-right order.
 */
val ConnectedCarDetailData.tyres: List<Tyre>
    get() = car
        .healthCheck
        ?.allTyres
        .orEmpty().ifEmpty {
            buildList<Tyre> {
                add(Tyre.FrontLeft(data = DataItem.emptyDataItem("tire_pressure_front_left")))
                add(Tyre.FrontRight(data = DataItem.emptyDataItem("tire_pressure_front_right")))
                add(Tyre.RearLeft(data = DataItem.emptyDataItem("tire_pressure_rear_left")))
                add(Tyre.RearRight(data = DataItem.emptyDataItem("tire_pressure_rear_right")))
            }
        }

/**
 * Unlike the other sections, missing values are dropped rather than replaced, so this list can be
 * empty.
 */
val ConnectedCarDetailData.vehicleHealthSection: List<HealthStatus>
    get() = buildList {
        car.healthCheck
            ?.fuelPercentage
            ?.let(::add)
        car.healthCheck
            ?.fuelVolume
            ?.let(::add)
        car.healthCheck
            ?.odometer
            ?.let(::add)
    }

val ConnectedCarDetailData.vehicleInfoSection: List<VehicleInfo>
    get() = listOf(
        VehicleInfo.Vin(car.vin.orEmpty()),
        VehicleInfo.PurchaseDate(
            car.purchaseDate?.toString(SettingsProvider.currentDateFormat) ?: "-"
        ),
    )

val ConnectedCarDetailData.vehicleType: Car.VehicleType
    get() {
        return car.vehicleType
    }

val ConnectedCarDetailData.isPhev: Boolean
    get() {
        return car.isPhev
    }
