/*
 * Fills a garage car card from a CarCell's configuration. It sets the privacy label and feeds the
 * alert container, then picks the status badge and how dimmed the photo is. It then hands the
 * title to setupTitle and the photo to setupCover, and binds one of two value containers. Most
 * branches set visibility in both directions, so a card bound again with different data is fully
 * reset on those views.
 */
package it.renrodex.myferrari.view.binding

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemGarageCardV2Binding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.connected.VehicleSectionStatus
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.garage.CarCellImageType
import it.renrodex.myferrari.model.garage.getConsentStatus
import it.renrodex.myferrari.model.garage.isConnected
import it.renrodex.myferrari.model.race_blocks.data.getDrawableFromName
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getStringValue

@Deprecated("ItemGarageCardV2Binding check status binding")
fun ItemGarageCardV2Binding.bind(carCell: CarCell) {
    val configuration = carCell.configuration
    // Any alert or notification marks the car as unavailable. An unavailable car hides the status
    // badge entirely and keeps the photo at full opacity.
    val isUnavailable =
        configuration.alerts.isNotEmpty() || configuration.notifications.isNotEmpty()
    privacyMode.text = R.string.connectedCar_settings_privacy_on.getStringValue()
    // The label is shown only when connected data exists and its privacyMode is true. A null
    // privacyMode counts as off.
    if (configuration.connected != null && configuration.connected?.privacyMode == true) {
        privacyMode.visible()
    } else
        privacyMode.invisible()

    val sectionStatus =
        ConnectedCarDetailData(carCell.car).sectionStatus?.general ?: VehicleSectionStatus.Unknown
    alertContainer.setup(
        sectionStatus,
        configuration.alerts,
        configuration.notifications,
        configuration.status,
        configuration.connectedCar
    )
    val status = configuration.status
    val isGenuine = configuration.isGenuine


    if (isUnavailable) {
        this@bind.status.gone()
        this@bind.carImage.alpha = 1F
    } else {
        this@bind.status.text = status?.title
        // Clears any icon left by an earlier bind before deciding whether the genuine icon is
        // needed.
        this@bind.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // An Available car shows no badge unless it is genuine. A genuine car's badge shows the
        // genuine icon with its title prefixed by two spaces, replacing the status title. Any
        // other status, including null, shows the status title.
        if (status == Car.Status.Available) {
            this@bind.status.gone()
            if (isGenuine) {
                this@bind.status.visible()
                this@bind.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_genuine, 0, 0, 0)
                val text = R.string.myFerrari_garage_genuine_title.getStringValue()
                this@bind.status.text = "  $text"

            }

        } else {
            this@bind.status.visible()
        }

        // Only Sold cars are dimmed, to half opacity.
        if (status == Car.Status.Sold) {
            this@bind.carImage.alpha = .5F
        } else {
            this@bind.carImage.alpha = 1F
        }
    }

    setupTitle(configuration.title, configuration.logoName)

    // Standard, Cropped and Wallpaper all load the cover the same way. Any other type shows the
    // add-photo prompt and leaves carImage as it was.
    when (configuration.imageType) {
        CarCellImageType.Standard -> {
            addPhotoContainer.gone()
            setupCover(configuration.imageUrl)
        }

        CarCellImageType.Cropped, CarCellImageType.Wallpaper -> {
            addPhotoContainer.gone()
            setupCover(configuration.imageUrl)
        }

        else -> {
            addPhotoContainer.visible()
        }
    }

    // Exactly one value container is shown. A connected car gets the whole cell, while any other
    // car gets its vehicle information plus consent status and car status.
    if (carCell.isConnected) {
        valueContainer.invisible()
        connectedValueContainer.visible()
        connectedValueContainer.bind(carCell)
    } else {
        valueContainer.visible()
        connectedValueContainer.invisible()
        valueContainer.bind(configuration.vehicleInformations, carCell.getConsentStatus(), carCell.carStatus)
    }
}

/**
 * Loads the image URL into carImage with root as context and applies the standard text colour to
 * the name.
 */
fun ItemGarageCardV2Binding.setupCover(imageUrl: String?) {
    carImage.setImage(root, imageUrl)
    name.setTextColor(R.color.text_color.getColorValue())
}

/**
 * Shows the logo when a drawable matches the lowercased logo name, with the title as its content
 * description. Otherwise it shows the plain title text. A null logoName is looked up as an empty
 * name.
 */
fun ItemGarageCardV2Binding.setupTitle(title: String?, logoName: String?) {
    val context = root.context
    var newLogoName = logoName ?: ""

    val drawable = context.getDrawableFromName(newLogoName.lowercase())
    drawable?.let {
        this.logoImage.setImageDrawable(it)
        this.logoImage.contentDescription = title
        this.logoImage.visible()
        this.name.gone()
    } ?: run {
        this.name.text = title
        this.name.visible()
        this.logoImage.gone()
    }

}
