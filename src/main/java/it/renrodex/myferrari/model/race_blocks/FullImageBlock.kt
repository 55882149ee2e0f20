/*
 * Parcelable block that holds the one media item for a full image.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import it.renrodex.myferrari.model.utils.Media
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullImageBlock(
    val media: Media,
) : Parcelable
