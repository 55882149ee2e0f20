/*
 * Wraps one Car for the connected-car detail screen and turns its raw fields into display strings,
 * value-and-unit pairs and lists of health items. Only the car goes through a Parcel. Every other
 * property is recomputed from it on each read, apart from the imageURL override and the images360
 * map, which start over after parceling. Battery state is chained: batteryCharging feeds
 * batteryMaintaining, both feed batterySectionStatus, and sectionStatus hands that to the car's
 * issues. Missing health values fall back to "-" strings or placeholder items built with
 * DataItem.emptyDataItem.
 */
package it.renrodex.myferrari.model.view_models

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.getRelativeFormatNoTimeZone
import it.renrodex.myferrari.extension.isBeforeAWeekAgo
import it.renrodex.myferrari.extension.readParcelObject
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.writeParcelObject
import it.renrodex.myferrari.model.connected.CarDetailsStatus
import it.renrodex.myferrari.model.connected.CarSectionStatus
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCellImageType
import it.renrodex.myferrari.model.garage.getAlerts
import it.renrodex.myferrari.model.garage.getAllPhotosURL
import it.renrodex.myferrari.model.garage.getNotifications
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import it.renrodex.myferrari.model.connected.BatterySectionStatus
import it.renrodex.myferrari.model.connected.BatteryValue
import it.renrodex.myferrari.model.connected.DataItem
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.HealthStatus
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.Tyre
import it.renrodex.myferrari.model.connected.VehicleInfo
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
import java.util.Locale

@Parcelize
class ConnectedCarDetailData(
	val car: Car
) : Parcelable {
	// Only the car is written to and read from the parcel
	companion object : Parceler<ConnectedCarDetailData> {
		/**
		 * The car read back is asserted non-null, so a parcel without a car throws a
		 * NullPointerException here instead of producing a wrapper.
		 */
		override fun create(parcel: Parcel): ConnectedCarDetailData {
			val car = parcel.readParcelObject(Car::class.java)
			return ConnectedCarDetailData(car!!)
		}
		
		/**
		 * Only car is written, so a value assigned to imageURL and any images360 entries are not
		 * restored by create.
		 */
		override fun ConnectedCarDetailData.write(parcel: Parcel, flags: Int) {
			parcel.writeParcelObject(car)
		}
	}
	
	
	val carName: String get() = car.name
	
	/**
	 * A missing VIN, chassis or type becomes an empty string here rather than null.
	 */
	val carVin: String get() = car.vin ?: ""
	
	val type: String get() = car.healthCheckStatic?.type ?: ""
	
	val chassis: String get() = car.chassis ?: ""
	
	val genuine: Car.Genuine? get() = car.genuine
	
	val carStatus: Car.Status get() = car.status
	
	
	/**
	 * Priority order: an explicitly assigned value comes first. Next is the first user photo, but
	 * only when it is the cover photo. Otherwise the first configuration image is used, preferring
	 * urlWB over url. A non-cover user photo can still be returned by the last step when it is
	 * first in the list.
	 */
	var imageURL: String? = null
		get() {
			field?.let { return it }
			car.carConfigurationImages?.firstOrNull { it.isFromUser }?.let { photo ->
				if (photo.isCoverPhoto) {
					return photo.url
				}
			}
			return car.carConfigurationImages?.firstOrNull()?.urlWB ?: car.carConfigurationImages?.firstOrNull()?.url
		}
	
	/**
	 * Starts empty on every instance and is not written to the parcel.
	 */
	val images360: HashMap<Int, Drawable> = hashMapOf()
	
	/**
	 * Takes the first URL from getAllPhotosURL, then the cover URL, and is null when neither
	 * exists.
	 */
	val galleryCardImageUrl: String?
		get() {
			return getAllPhotosURL(car).firstOrNull() ?: car.cover?.url
		}
	
	
	val detailsStatus: CarDetailsStatus? get() = car.issues?.detailsStatus
	
	/**
	 * Each read re-evaluates batterySectionStatus and therefore the charging and maintaining
	 * checks.
	 */
	val sectionStatus: CarSectionStatus? get() = car.issues?.sectionStatus(batterySectionStatus)
	
	/**
	 * True when issues.all has entries or any alerts or notifications exist. A null issues object
	 * or list counts as empty through isNullOrEmpty.
	 */
	val hasIssues: Boolean
		get() {
			return car.issues?.all.let {
				!it.isNullOrEmpty()
			} || car.getAlerts().isNotEmpty() || car.getNotifications().isNotEmpty()
		}
	
	/**
	 * Joins the localized "updated" label and the relative time of lastUpdate with a space.
	 */
	val lastUpdateFormat: String
		get() {
			return "${getStringValue(R.string.connectedCar_generic_updated)} ${car.lastUpdate?.getRelativeFormatNoTimeZone()}"
		}
	
	/**
	 * Order matters. Any user photo gives Wallpaper, even when imageURL would resolve to a
	 * configuration image. Otherwise a case-insensitive match of imageURL against the configurator
	 * host gives Cropped, and any other URL gives Standard. NoPhoto is returned only when imageURL
	 * resolves to null.
	 */
	val imageType: CarCellImageType
		get() {
			return when {
				car.carConfigurationImages?.firstOrNull { it.isFromUser } != null -> CarCellImageType.Wallpaper
				imageURL != null -> {
					if (imageURL?.contains("carconfigurator.test.example", true) == true) {
						CarCellImageType.Cropped
					} else {
						CarCellImageType.Standard
					}
				}
				else -> CarCellImageType.NoPhoto
			}
		}
	
	/**
	 * True only for Cropped, so it follows every rule in imageType.
	 */
	val has360: Boolean
		get() = imageType == CarCellImageType.Cropped
	
	/**
	 * Only privacyMode == true hides the position, so null and false both show it. With city "A"
	 * and address "B" the result is "A, B". With only one of them, that one alone is shown. With
	 * neither, or no position at all, the result is "-".
	 */
	val location: String
		get() {
			if (this.privacyMode == true) {
				return getStringValue(R.string.connectedCar_settings_privacy_on)
			}
			car.vehicleHealth?.currentPosition?.let { position ->
				return when {
					position.city != null && position.address != null -> "${position.city}, ${position.address}"
					position.city != null -> position.city
					position.address != null -> position.address
					else -> null
				} ?: "-"
			}
			return "-"
		}
	
	
	/**
	 * True only when lastUpdate exists and is older than a week; a missing timestamp counts as not
	 * needing an update.
	 */
	val needsUpdate: Boolean
		get() {
			return car.lastUpdate?.let {
				it.isBeforeAWeekAgo()
			} ?: false
		}
	
	/**
	 * Needs a non-empty genuineConfigurations list; a null genuine or null list gives false.
	 */
	val isGenuine: Boolean
		get() = car.genuine?.genuineConfigurations?.isNotEmpty() ?: false
	
	val privacyMode: Boolean?
		get() {
			return car.vehicleHealth?.privacyMode
		}
	
	val title: String
		get() {
			return car.name.uppercase()
		}
	
	/**
	 * A non-empty VIN gives the uppercased VIN label followed by the VIN. For a null or empty VIN,
	 * Sold cars show the sold label with endDate in the current date format, or "-" without an end
	 * date. Every other status shows the uppercased no-VIN text.
	 */
	val vinLabel: String
		get() {
			car.vin?.takeIf { it.isNotEmpty() }?.let {
				return "${getStringValue(R.string.myFerrari_car_info_vin).uppercase()} $it"
			} ?: run {
				return when (carStatus) {
					Car.Status.Sold -> {
						"${getStringValue(R.string.myFerrari_car_info_vinSold)} ${car.endDate?.toString(SettingsProvider.getCurrentDateFormat()) ?: "-"}"
					}
					else -> {
						getStringValue(R.string.myFerrari_car_info_noVin).uppercase()
					}
				}
			}
		}
	
	/**
	 * Null when there is no purchase date or the status is anything but Available. Otherwise the
	 * "%@" placeholder in the resource is replaced with the formatted date.
	 */
	val purchaseDateLabel: String?
		get() {
			return car.purchaseDate?.toString(SettingsProvider.getCurrentDateFormat())?.let { date ->
				if (carStatus == Car.Status.Available) {
					getStringValue(R.string.myFerrari_car_info_purchaseDate).replace("%@", date)
				} else null
			}
		}
}

/**
 * For non-PHEV cars, charging means chargingCharger finds a charger. A null status string equals
 * neither code, so it reads as not charging.
 */
val ConnectedCarDetailData.batteryCharging: Boolean
    get() {
        // PHEV: charging status codes "4" and "5" are treated as charging
        return if (isPhev) {
            hvbChargingStatus.equals("4") || hvbChargingStatus.equals(
                "5"
            )
        } else {
            chargingCharger != null
        }
    }

/**
 * Maintaining is a sub-state of charging. For a PHEV, the display value of hvbPercentage must
 * parse as the integer 100: "100" passes, while "-" or "99.5" fail. Other cars need the charging
 * charger's stateOfCharge to be exactly 100.
 */
val ConnectedCarDetailData.batteryMaintaining: Boolean
    get() {
        if (!batteryCharging)
            return false

        if (isPhev) {
            return hvbPercentage.first.toIntOrNull() == 100
        }

        val charging = chargingCharger

        return charging?.status
            ?.stateOfCharge
            ?.percentage == 100
    }

/**
 * Always holds the vehicle voltage entry, real or placeholder. A second entry appears only when
 * hvbSoc exists or the car is a PHEV.
 */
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
        if (hvbSoc != null) {
            dataList.add(hvbSoc)
        } else if (car.isPhev) {
            dataList.add(BatteryValue.HvbSoc(DataItem.emptyDataItem("hvb_soc")))
        }

        return dataList
    }

/**
 * Maintaining is checked first because it implies charging; with the branches swapped, Maintaining
 * would never be returned.
 */
val ConnectedCarDetailData.batterySectionStatus: BatterySectionStatus
    get() = when {
        batteryMaintaining -> BatterySectionStatus.Maintaining
        batteryCharging -> BatterySectionStatus.Charging
        else -> BatterySectionStatus.Generic
    }

/**
 * Parses the value as a float and formats it with one decimal in the default locale, so "12.64"
 * becomes "12.6", or "12,6" in comma-decimal locales. A missing or non-numeric value gives "-",
 * and a missing unit gives "".
 */
val ConnectedCarDetailData.batteryVoltage: Pair<String, String>
    get() {
        val voltage = car.healthCheck?.batteryVoltageByVehicle

        return Pair(
            voltage?.data?.value?.toFloatOrNull()?.let { String.format(Locale.getDefault(), "%.1f", it) } ?: "-",
            voltage?.unit ?: ""
        )
    }

/**
 * This and the following charger, PHEV battery, vehicleType and isPhev properties simply return
 * the same-named Car extension.
 */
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

/**
 * A missing item gives ("-", ""); distanceToNextInspection below uses the same fallback.
 */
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
        // Integer division truncates, so "87" gives "8" and "100" gives "10". Any non-integer
        // display value, such as "-", gives "0".
        return (hvbPercentage.first.toIntOrNull()?.let {
            (it / 10).toString()
        }) ?: "0"
    }

/**
 * Null when the remaining time is absent; otherwise its display value is followed by the localized
 * time-left label.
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

/**
 * Unlike the other pairs, the unit also falls back to "-" here.
 */
val ConnectedCarDetailData.odometer: Pair<String, String>
    get() {
        val odometer = car.healthCheck?.odometer

        return if (odometer == null) {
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
            // The display value is uppercased and the unit is always empty.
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
 * Always three entries, in the order oil, next-inspection date, inspection distance, because
 * missing values are replaced by placeholders.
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
 * A null or empty tyre list is replaced by four placeholders, ordered front-left, front-right,
 * rear-left, rear-right; any non-empty list is used as given.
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
 * No placeholders here: missing fuel or odometer items are skipped, so the list holds zero to
 * three entries.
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

/**
 * Always two entries: a null VIN becomes an empty string and a missing purchase date becomes "-".
 */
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
