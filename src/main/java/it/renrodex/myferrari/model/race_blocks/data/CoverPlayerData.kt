/*
 * Wraps a CoverPlayerBlock as a Parcelable item with a default random UUID id, deriving player
 * settings from its controls and the image or video source from its cover. Each getter reads the
 * block afresh, so nothing is cached.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.race_blocks.CoverPlayerBlock
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
class CoverPlayerData(val block: CoverPlayerBlock, val id: String = UUID.randomUUID().toString()) : Parcelable {
    val autoplay: Boolean
        get() = this.block.controls?.autoplay.orEmpty().equals("autoplay", true)

    val imageURL: String?
        get() = this.block.cover?.coverType?.media?.landscapeBig?.id?.let {
            NetworkAsset.imageUrlForId(it)
        }

    val showControls: Boolean
        get() = this.block.controls?.controls ?: false

    val videoURL: String?
        get() {
            // The portrait video wins, and a null or empty portrait falls through to landscape.
            // Values starting with "http" are returned as they are, and others are treated as ids
            // for NetworkAsset.videoUrlForId.
            this.block.cover?.coverType?.video?.background?.portrait?.let {
                if (it.isNotEmpty()) {

                    return if (!it.startsWith("http")) {
                        NetworkAsset.videoUrlForId(it)
                    } else {
                        it
                    }
                }
            }
            this.block.cover?.coverType?.video?.background?.landscape?.let {
                if (it.isNotEmpty()) {
                    return if (!it.startsWith("http")) {
                        NetworkAsset.videoUrlForId(it)
                    } else {
                        it
                    }
                }
            }

            // Reached when both video paths are null or empty.
            return null
        }

    val isMuted: Boolean
        get() = this.block.controls?.muted ?: false

    val isPortrait: Boolean
        get() {
            val portrait =
                this.block.cover?.coverType?.video?.background?.portrait

            // True only for a non-empty portrait, which is the same case in which videoURL picks
            // the portrait source.
            portrait?.let {
                return it.isNotEmpty()
            }

            return false
        }

    val isVideo: Boolean
        get() = this.block.cover?.coverType?.video != null
}
