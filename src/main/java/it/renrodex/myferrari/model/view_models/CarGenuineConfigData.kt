/*
 * Wraps an optional genuine configuration with its car id, cover URL and chassis as a parcelable
 * view model, exposing display strings, image and PDF links. A null configuration marks a
 * placeholder; then sent is false, both dates are empty and footerTitle is the not-sent label plus
 * a trailing space. Dates are parsed with two different server formats and re-rendered in the
 * user's current date format.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarGenuineConfigData(
    val configuration: Car.GenuineConfiguration?,
    val carId: Long,
    val lastConfigurationId: Long?,
    val coverUrl: String?,
    val chassis: String?,
) : Parcelable {

    val isPlaceholder: Boolean
        get() = configuration == null

    val footerTitle: String
        get() {
            return if (sent) {
                getStringValue(R.string.myFerrari_configurations_sent) + " " + sendDate
            } else {
                getStringValue(R.string.myFerrari_configurations_notSent) + " " + savedDate
            }
        }

    /**
     * Creation dates are parsed with ServerFull; a null date or a null parse result gives an empty
     * string.
     */
    val savedDate: String
        get() = configuration?.creationDate?.toDate(DateFormat.ServerFull)
            ?.toString(SettingsProvider.getCurrentDateFormat())
            ?: ""

    /**
     * Any sendType other than the string "0", including null, counts as sent.
     */
    val sent: Boolean
        get() = configuration != null && configuration.sendType != "0"

    /**
     * Send dates are parsed with Server, not ServerFull.
     */
    private val sendDate: String
        get() = configuration?.sendDate?.toDate(DateFormat.Server)
            ?.toString(SettingsProvider.getCurrentDateFormat())
            ?: ""

    /**
     * Holds zero or one URL.
     */
    val allImageURLs: List<String>
        get() = listOfNotNull(imageURL)

    val hasPDF: Boolean
        get() = pdfURL != null

    /**
     * coverUrl takes precedence over the configuration's own image.
     */
    val imageURL: String?
        get() = coverUrl ?: configuration?.imagesUrls?.imageUrl

    val pdfURL: String?
        get() = configuration?.urlPdfPOS

    val title: String?
        get() {
            return configuration?.configurationName
        }

    fun openFile() {
    }

    fun downloadFile(completion: (Boolean) -> Unit) {
    }

    fun reload(checkNew: Boolean, completion: (Boolean) -> Unit) {
    }

    fun delete(completion: (Boolean) -> Unit) {
        // A placeholder reports failure at once.
        if (configuration == null) {
            completion(false)
            return
        }
        configuration.id
    }

    private val fileName: String
        get() = buildString {
            append(configuration?.id ?: 0)
            append(".pdf")
        }
}
