/*
 * Derives what one car cell shows from an optional Car: the image URL and how to render it, the
 * title, the status, the first alert or notification, and whether genuine configurations exist.
 * Every value is recomputed on each access, and a null car gives NoPhoto, null text, NoInfo and
 * false.
 */
package app.viewmodel

import app.model.Car
import app.model.CarInfoUtils
import java.io.Serializable

data class CarCellViewModel(
        val car: Car? = null,
        val isPlaceholder: Boolean = false,
        val isShowAll: Boolean = false
) :Serializable {

    /**
     * A user photo with a non-null url yields Wallpaper even when it is not the cover photo;
     * otherwise imageURL is classified by a case-insensitive substring match, and a null URL gives
     * NoPhoto.
     */
    val imageType: ImageType
        get() = car?.photos?.find { it.isFromUser }?.url?.let { ImageType.Wallpaper } ?: imageURL?.let {
        val isCropped = it.contains("carconfigurator.test.example", true)
        if (isCropped) {
            ImageType.Cropped
        } else {
            ImageType.Standard
        }
    } ?: ImageType.NoPhoto

    val imageURL: String?
        get() {
            // A user photo wins only when it is also the cover; otherwise the first photo is used,
            // preferring urlWB over url.
            car?.photos?.find { it.isFromUser }?.let {
                if (it.isCoverPhoto) {
                    return it.url
                }
            }
            car?.photos?.firstOrNull()?.urlWB?.let { return it }
            car?.photos?.firstOrNull()?.url?.let { return it }
            return null
        }


    val title: String?
        get() = car?.name

    val carStatus: Car.Status?
        get() = car?.status

    /**
     * Alerts take precedence over notifications, and only the first title of either is kept.
     */
    val carInfo: CarInfo
        get() =
            car?.let { CarInfoUtils.getAlerts(it) }?.firstOrNull()?.let {
                CarInfo.Alert(value = it.title)
            }
                    ?: car?.let { CarInfoUtils.getNotifications(it) }?.firstOrNull()?.let {
                CarInfo.Notification(value = it.title)
            }
                    ?: CarInfo.NoInfo



    val isGenuine: Boolean
        get() = !car?.genuine?.genuineConfigurations.isNullOrEmpty()
}
