/*
 * Parcelable campaign cover data: optional video, image and title, plus a header-hiding flag and a
 * title alignment.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignCoverBlock(
    val videoURL: String?,
    val imageURL: String?,
    val title: String?,
    val hideHeader: Boolean,
    val titleAlignment: TitleAlignment
) : Parcelable
