/*
 * Wraps a Campaign as a Parcelable and exposes its fields through getters that read the campaign
 * on each access.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.model.campaign.Campaign
import kotlinx.parcelize.Parcelize

@Parcelize
class CampaignData(val campaign: Campaign) : Parcelable {

    enum class CampaignMedia {
        Photo, Video
    }

    val title get() = campaign.title

    val subtitle get() = campaign.body

    /**
     * Video whenever videoFull is set; mediaURL uses the same rule and falls back to image.
     */
    val type: CampaignMedia
        get() = if (campaign.videoFull != null) CampaignMedia.Video else CampaignMedia.Photo

    val mediaURL get() = campaign.videoFull ?: campaign.image

    val countdownDate get() = campaign.countdownDate?.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
}
