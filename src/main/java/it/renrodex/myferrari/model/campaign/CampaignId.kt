/*
 * Parcelable wrapper that identifies a campaign by its slug alone.
 */
package it.renrodex.myferrari.model.campaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignId(
    val slug: String,
) : Parcelable
