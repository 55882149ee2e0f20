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

@Parcelize
class ConnectedCarDetailData(
	val car: Car
) : Parcelable {
	// Only the car is written to and read from the parcel
	companion object : Parceler<ConnectedCarDetailData> {
		override fun create(parcel: Parcel): ConnectedCarDetailData {
			val car = parcel.readParcelObject(Car::class.java)
			// Throws if the parcel held no car, since every instance needs one.
			return ConnectedCarDetailData(car!!)
		}
		
		override fun ConnectedCarDetailData.write(parcel: Parcel, flags: Int) {
			parcel.writeParcelObject(car)
		}
	}
	
	
	val carName: String get() = car.name
	
	val carVin: String get() = car.vin ?: ""
	
	val type: String get() = car.healthCheckStatic?.type ?: ""
	
	val chassis: String get() = car.chassis ?: ""
	
	val genuine: Car.Genuine? get() = car.genuine
	
	val carStatus: Car.Status get() = car.status
	
	
	/**
	 * A value assigned here takes priority. It is not parcelled, so it is lost after recreation.
	 */
	var imageURL: String? = null
		get() {
			field?.let { return it }
			// A user photo is used only when it is the cover. Otherwise fall through to the first
			// image, preferring urlWB over url.
			car.carConfigurationImages?.firstOrNull { it.isFromUser }?.let { photo ->
				if (photo.isCoverPhoto) {
					return photo.url
				}
			}
			return car.carConfigurationImages?.firstOrNull()?.urlWB ?: car.carConfigurationImages?.firstOrNull()?.url
		}
	
	/**
	 * Not written to the parcel, so it starts empty after recreation.
	 */
	val images360: HashMap<Int, Drawable> = hashMapOf()
	
	val galleryCardImageUrl: String?
		get() {
			return getAllPhotosURL(car).firstOrNull() ?: car.cover?.url
		}
	
	
	val detailsStatus: CarDetailsStatus? get() = car.issues?.detailsStatus
	
	val sectionStatus: CarSectionStatus? get() = car.issues?.sectionStatus(getBatterySectionStatus(this))
	
	val hasIssues: Boolean
		get() {
			// A null or empty issue list counts as none, but alerts or notifications alone still
			// flag issues.
			return car.issues?.all.let {
				!it.isNullOrEmpty()
			} || getAlerts(car).isNotEmpty() || getNotifications(car).isNotEmpty()
		}
	
	val lastUpdateFormat: String
		get() {
			return "${getStringValue(R.string.connectedCar_generic_updated)} ${car.lastUpdate?.getRelativeFormatNoTimeZone()}"
		}
	
	val imageType: CarCellImageType
		get() {
			return when {
				car.carConfigurationImages?.firstOrNull { it.isFromUser } != null -> CarCellImageType.Wallpaper
				imageURL != null -> {
					// The host check ignores case. Only this case makes has360 true.
					if (imageURL?.contains("carconfigurator.test.example", true) == true) {
						CarCellImageType.Cropped
					} else {
						CarCellImageType.Standard
					}
				}
				else -> CarCellImageType.NoPhoto
			}
		}
	
	val has360: Boolean
		get() = imageType == CarCellImageType.Cropped
	
	val location: String
		get() {
			// A null privacyMode is treated as off.
			if (this.privacyMode == true) {
				return getStringValue(R.string.connectedCar_settings_privacy_on)
			}
			car.vehicleHealth?.currentPosition?.let { position ->
				return when {
					// The city comes first when both parts exist. "-" is shown when neither
					// exists.
					position.city != null && position.address != null -> "${position.city}, ${position.address}"
					position.city != null -> position.city.toString()
					position.address != null -> position.address.toString()
					else -> null
				} ?: "-"
			}
			return "-"
		}
	
	
	val needsUpdate: Boolean
		get() {
			return car.lastUpdate?.let {
				// A car with no lastUpdate never needs an update.
				it.isBeforeAWeekAgo()
			} ?: false
		}
	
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
	
	val vinLabel: String
		get() {
			// A present VIN is always shown, whatever the status.
			car.vin?.let {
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
	
	val purchaseDateLabel: String?
		get() {
			return car.purchaseDate?.toString(SettingsProvider.getCurrentDateFormat())?.let { date ->
				if (carStatus == Car.Status.Available) {
					// Only Available cars get a purchase label, with "%@" replaced by the date.
					getStringValue(R.string.myFerrari_car_info_purchaseDate).replace("%@", date)
				} else null
			}
		}
}
