/*
 * Pairs a campaign cover block with a generated id, so it can be parceled and told apart from
 * other wrappers.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.CampaignCoverBlock
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class CampaignCoverData(
    val block: CampaignCoverBlock,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable
