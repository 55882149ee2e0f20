/*
 * Wraps a Car and two Classiche flags as a parcelable view model whose computed properties turn
 * the car's status, dates, VIN and configuration images into display labels and an image choice.
 * Labels come from localized strings via getStringValue, and dates use the user's current date
 * format from SettingsProvider. imageType depends on the result of imageURL, so both read the same
 * image list.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCellImageType
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarDetailData(
    var car: Car,
    val classiche: Boolean,
    val classicheCertified: Boolean,
) : Parcelable {

    val carStatus: Car.Status
        get() = car.status

    val imageType: CarCellImageType
        get() {
            // Any user image yields Wallpaper, even one that is not the cover photo, in which case
            // imageURL falls back to the first image.
            if (car.carConfigurationImages?.firstOrNull { it.isFromUser } != null) {
                return CarCellImageType.Wallpaper
            }
            // The host match ignores case; a null URL (no images) gives NoPhoto.
            return when (imageURL?.contains("carconfigurator.test.example", true)) {
                true -> CarCellImageType.Cropped
                false -> CarCellImageType.Standard
                null -> CarCellImageType.NoPhoto
            }
        }

    val purchaseDateLabel: String?
        get() {
            // A missing purchase date returns null before status is checked.
            val date = car.purchaseDate?.toString(
                SettingsProvider.getCurrentDateFormat()
            ) ?: return null
            if (carStatus == Car.Status.Available) {
                // The localized template carries a "%@" placeholder that is swapped for the
                // formatted date.
                return getStringValue(R.string.myFerrari_car_info_purchaseDate).replace("%@", date)
            }
            return null
        }

    val title: String
        get() = car.name.uppercase()

    val vinLabel: String
        get() {
            // isNullOrEmpty treats both null and "" as having no VIN.
            return if (!car.vin.isNullOrEmpty()) {
                getStringValue(R.string.myFerrari_car_info_vin).uppercase() + " " + car.vin
            } else {
                when (carStatus) {
                    // A sold car without a VIN shows its end date, or "-" if there is none.
                    Car.Status.Sold -> getStringValue(R.string.myFerrari_car_info_vinSold) + " " + (car.endDate?.toString(
                        SettingsProvider.getCurrentDateFormat()
                    ) ?: "-")
                    else -> getStringValue(R.string.myFerrari_car_info_noVin).uppercase()
                }
            }
        }

    val imageURL: String?
        get() {
            // A user image is only returned when it is the cover photo; otherwise the first
            // image's urlWB, then its url, is tried.
            car.carConfigurationImages?.firstOrNull { it.isFromUser }?.let {
                if (it.isCoverPhoto) {
                    return it.url
                }
            }
            car.carConfigurationImages?.firstOrNull()?.urlWB?.let { return it }
            car.carConfigurationImages?.firstOrNull()?.url?.let { return it }
            return null
        }

    val isGenuine: Boolean
        get() {
            // A null genuine, null list or empty list all give false.
            return car.genuine?.genuineConfigurations?.isNotEmpty() == true
        }

    val genuine: Car.Genuine? get() = car.genuine
}
