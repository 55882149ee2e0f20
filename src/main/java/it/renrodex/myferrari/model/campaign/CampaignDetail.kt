/*
 * Parcelable detail of a campaign: localized text and slug, optional media and countdown strings
 * left unparsed, and a required RaceModuleContent block.
 */
package it.renrodex.myferrari.model.campaign

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.module.RaceModuleContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignDetail(
    val title: String,
    val internalTitle: String,
    val locale: String,
    val slug: String,
    val body: String?,
    val image: String?,
    val videoPreview: String?,
    val videoFull: String?,
    val countdownDate: String?,
    val content: RaceModuleContent
) : Parcelable
