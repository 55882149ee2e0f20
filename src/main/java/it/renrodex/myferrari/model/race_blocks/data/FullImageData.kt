/*
 * Wraps a FullImageBlock as a parcelable item and picks which image to show from the block's
 * media, turning its id into a URL through NetworkAsset.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.race_blocks.FullImageBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullImageData(val block: FullImageBlock, val id: String = UUID.randomUUID().toString()):
    Parcelable {
    /**
     * True whenever a portrait medium id exists, even if a landscape one is also present.
     */
    @IgnoredOnParcel
    val isPortrait: Boolean
        get() = block.media.portraitMedium?.id != null

    // Prefers the portrait image and falls back to the landscape one.
    @IgnoredOnParcel
    val imageURL: String?
        get() = (block.media.portraitMedium?.id ?: block.media.landscapeBig?.id)?.let { NetworkAsset.imageUrlForId(it) }
}
