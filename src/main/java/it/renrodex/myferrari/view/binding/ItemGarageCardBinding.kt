/*
 * Binds a garage car card from a CarCell. It shows the privacy badge and feeds the alert
 * container, then sets the status label, the logo or text title, and one of three image layouts
 * chosen by imageType. Last, it shows either the connected or the standard value container. Any
 * pending alert or notification suppresses the status label and keeps the image opaque. setupTitle
 * shows a bundled logo when one matches the name and plain text otherwise.
 */
package it.renrodex.myferrari.view.binding

import android.graphics.drawable.GradientDrawable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemGarageCardBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.connected.VehicleSectionStatus
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.garage.CarCellImageType
import it.renrodex.myferrari.model.garage.isConnected
import it.renrodex.myferrari.model.garage.getConsentStatus
import it.renrodex.myferrari.model.race_blocks.data.getDrawableFromName
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getStringValue

fun ItemGarageCardBinding.bind(carCell: CarCell) {
    val configuration = carCell.configuration
    val isDisabled = configuration.alerts.isNotEmpty() || configuration.notifications.isNotEmpty()

    privacyMode.text = getStringValue(R.string.connectedCar_settings_privacy_on)

    if (configuration.connected?.privacyMode == true) {
        privacyMode.visible()
    } else {
        privacyMode.invisible()
    }
    // This falls back to Unknown when the car has no section status or no general entry.
    val vehicleSectionStatus = ConnectedCarDetailData(carCell.car).sectionStatus?.general ?: VehicleSectionStatus.Unknown

    alertContainer.setup(
        vehicleSectionStatus,
        configuration.alerts,
        configuration.notifications,
        configuration.status,
        configuration.connectedCar
    )

    //Status set or invisible
    val status = configuration.status
    val isGenuine = configuration.isGenuine
    if (isDisabled) {
        this.status.invisible()
        this.carImage.alpha = 1.0f
    } else {
        this.status.text = status?.title
        // This clears an icon left by an earlier genuine bind before the status is decided.
        this.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // Available cars show no label unless they are genuine; then the label shows the genuine
        // icon, with two leading spaces as a gap before the text.
        if (status == Car.Status.Available) {
            this.status.invisible()
            if (isGenuine) {
                this.status.visible()
                this.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_genuine, 0, 0, 0)
                this.status.text = "  " + getStringValue(R.string.myFerrari_garage_genuine_title)
            }
        } else {
            this.status.visible()
        }
        if (status == Car.Status.Sold) {
            // Sold cars are drawn at half opacity.
            this.carImage.alpha = 0.5f
        } else {
            this.carImage.alpha = 1.0f
        }
    }
    //Setup logo or name
    setupTitle(configuration.title, configuration.logoName)

    val type = configuration.imageType
    val url = configuration.imageUrl
    // Wallpaper gives a full image with a gradient and a white name. Cropped and Standard show the
    // car image with normal text colours. NoPhoto hides all images and shows the add-photo
    // container. Any other value leaves the views as they were.
    when(type) {
        CarCellImageType.Wallpaper -> {
            gradientView.visible()
            wallpaperImage.visible()
            carImage.invisible()

            wallpaperImage.setImage(root, url)
            //No photo container
            addPhotoContainer.gone()
            //Text color
            this.name.setTextColor(getColorValue(R.color.white))
            this.status.setTextColor(getColorValue(R.color.text_color))
            (this.status.background as? GradientDrawable)?.apply {
                setColor(getColorValue(android.R.color.white))
            }
        }
        CarCellImageType.Cropped,
        CarCellImageType.Standard -> {
            gradientView.invisible()
            wallpaperImage.invisible()
            carImage.visible()

            carImage.setImage(root, url)
            //No photo container
            addPhotoContainer.gone()
            //Text color
            this.name.setTextColor(getColorValue(R.color.text_color))
            this.status.setTextColor(getColorValue(R.color.text_color))
            (this.status.background as? GradientDrawable)?.apply {
                setColor(getColorValue(android.R.color.transparent))
            }
        }
        CarCellImageType.NoPhoto -> {
            gradientView.invisible()
            wallpaperImage.invisible()
            carImage.invisible()

            //No photo container
            addPhotoContainer.visible()
            //Text color
            this.name.setTextColor(getColorValue(R.color.text_color))
        }
        else -> {}
    }
    //Value container ...
    if (carCell.isConnected) {
        valueContainer.invisible()
        connectedValueContainer.visible()
        connectedValueContainer.bind(carCell)
    } else {
        valueContainer.visible()
        connectedValueContainer.invisible()
        valueContainer.bind(
            configuration.vehicleInformations,
            carCell.getConsentStatus(),
            carCell.carStatus
        )
    }
}

fun ItemGarageCardBinding.setupTitle(title: String?, logoName: String?) {
    val context = root.context
    // A null logo name becomes an empty string. The name is lowercased, so "Logo_A" looks up
    // "logo_a".
    val logoDrawable = getDrawableFromName(
        context,
        (logoName ?: "").lowercase()
    )

    if (logoDrawable != null) {
        this.logoImage.setImageDrawable(logoDrawable)
        // The title becomes the logo's content description, so screen readers still read the name
        // when the text is cleared.
        this.logoImage.contentDescription = title
        this.name.text = null
    } else {
        // The logo is cleared so one from an earlier bind does not stay beside the text title.
        this.logoImage.setImageDrawable(null)
        this.name.text = title
    }
}
