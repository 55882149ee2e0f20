/*
 * Holds one campaign as a Parcelable value and derives display values from its raw strings: a
 * parsed countdown time, one media URL and a media kind.
 */
package it.renrodex.myferrari.model.campaign

import android.os.Parcelable
import it.renrodex.myferrari.extension.toDateTime
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Campaign(
    val id: String,
    val title: String,
    val body: String,
    val startDate: String,
    val endDate: String,
    val countdownDate: String?,
    val videoPreview: String?,
    val videoFull: String?,
    val image: String?,
    val thumb: String?,
    val url: String?,
    val internal: Boolean,
) : Parcelable {

    /**
     * Recomputed on every read and null when countdownDate is null.
     */
    val countdownDateTime: LocalDateTime? get() = countdownDate?.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
    val mediaURL get() = videoFull ?: image

    val subtitle: String get() = body

    /**
     * Agrees with mediaURL: Video whenever videoFull is set, otherwise Photo, even when image is
     * null.
     */
    val type get() = if (videoFull != null) CampaignMedia.Video else CampaignMedia.Photo
}
