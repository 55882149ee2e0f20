/*
 * Parcelable enum of the two media kinds that Campaign's type chooses between.
 */
package it.renrodex.myferrari.model.campaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CampaignMedia : Parcelable {
    Photo,
    Video
}
