/*
 * Serializable cell model over an optional Configuration, where null marks a placeholder cell. It
 * derives display values: image lists, a PDF file name, and a footer joining the send type title
 * with a date. Dates are parsed from server formats and reformatted with
 * SettingsProvider.currentDateFormat. The nested Retrofit API declares a streaming download by
 * absolute URL.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.configurations.Configuration
import it.renrodex.myferrari.model.configurations.SendType
import it.renrodex.myferrari.service.SettingsProvider
import java.io.Serializable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

data class ConfigurationCellViewModel(
    val configuration: Configuration?,
) : Serializable {

    private val pdfURL: String? get() = configuration?.pdf

    val name: String? get() = configuration?.name

    val imageURL: String? get() = configuration?.photo

    /**
     * Parsed with the full server format, while sendDate uses the shorter one. A missing or
     * unparsable date yields "".
     */
    private val saveDate: String
        get() = configuration?.savedDate
            ?.toDate(DateFormat.ServerFull)
            ?.toString(SettingsProvider.currentDateFormat) ?: ""

    private val sendDate: String
        get() = configuration?.sendDate
            ?.toDate(DateFormat.Server)
            ?.toString(SettingsProvider.currentDateFormat) ?: ""


    val logoURL: String?
        get() = null

    val allImageURLs: List<String>
        get() {
            // The main photo, when present, comes first, followed by the wallpaper URLs.
            return listOfNotNull(imageURL).plus(configuration?.wallpapers?.urls ?: emptyList())
        }

    val isPlaceholder: Boolean
        get() = configuration == null

    val hasPDF: Boolean
        get() = pdfURL != null

    val fileName: String?
        get() {
            // For example, id 42 gives "42.pdf".
            return if (configuration != null) {
                "${configuration.id}.pdf"
            } else {
                null
            }
        }

    /**
     * Null when there is no send type. NotSent shows the save date and every other type shows the
     * send date, as in title + " " + date.
     */
    val footerTitle: String?
        get() = configuration?.sendType?.title
            ?.plus(" ")
            ?.plus(
                if (configuration?.sendType == SendType.NotSent) {
                    saveDate
                } else {
                    sendDate
                },
            )

    /**
     * False when the configuration or its send type is null.
     */
    val sent: Boolean
        get() = configuration?.sendType?.let { it != SendType.NotSent } ?: false

    fun delete(completion: (Boolean) -> Unit) {
        configuration ?: run {
            completion(false)
        }
    }

    fun openFile() {
        configuration ?: return
        // TODO: File preview
    }

    fun downloadFile(completion: (Boolean) -> Unit) {
        // TODO: File preview
    }

    interface API {
        @GET
        @Streaming
        fun downloadFile(
            @Url fileUrl: String?,
        ): Call<ResponseBody>
    }
}
