/*
 * Parcelable configuration record filled by Gson, exposing sendType parsed from the raw string
 * field. Computed properties derive send status, image lists, a PDF file name and a footer title
 * that pairs the send-type title with a date reformatted through
 * SettingsProvider.currentDateFormat.
 */
package it.renrodex.myferrari.model.configurations

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.service.SettingsProvider

import kotlinx.parcelize.Parcelize

@Parcelize
data class Configuration(
    val id: Long,
    val configurationId: String,
    val name: String?,
    val source: Source?,
    val isOld: Boolean?,
    val vin: String?,
    val contractId: String?,
    val webModel: String?,
    val modelName: String?,
    val isFinal: Boolean?,
    @SerializedName("sendType")
    private val rawSendType: String,
    val sendDate: String?,
    val savedDate: String?,
    val configurationUrl: String,
    val wallpapers: Wallpapers?,
    val photo: String,
    val video: String?,
    val pdf: String?,
    val dealerCode: String?,
    val dealerName: String?
) : Parcelable {
    /**
     * True exactly when pdf is non-null, since pdfURL returns pdf unchanged.
     */
    val hasPDF: Boolean
        get() = pdfURL != null

    /**
     * Parsed again from rawSendType on every access; nothing is cached.
     */
    val sendType: SendType
        get() = SendType.fromValue(rawSendType)

    val sent: Boolean
        get() = sendType != SendType.NotSent

    val logoURL: String?
        get() = null

    val imageURL: String
        get() = photo

    /**
     * Cover photo first, then any wallpaper URLs; a null wallpapers gives just the photo.
     */
    val allImageURLs: List<String>
        get() = listOf(imageURL) + (wallpapers?.urls ?: listOf())

    val fileName: String
        get() = "$id.pdf"

    val pdfURL: String?
        get() = pdf

    val footerTitle: String
        get() {
            return when (sendType) {
                // Unsent configurations show the saved date, others the send date; a missing or
                // unparsable date leaves the title followed by a trailing space.
                SendType.NotSent -> "${sendType.title} $saveDateString"
                else -> "${sendType.title} $sendDateString"
            }
        }

    private val saveDateString: String
        get() {
            return savedDate?.let {
                // Parses with ServerFull, unlike sendDate, which uses Server; a failed parse
                // yields an empty string.
                it.toDate(DateFormat.ServerFull)?.toString(
                    SettingsProvider.currentDateFormat
                )
            } ?: ""
        }

    private val sendDateString: String
        get() {
            return sendDate?.let {
                it.toDate(DateFormat.Server)?.toString(
                    SettingsProvider.currentDateFormat
                )
            } ?: ""
        }
}
