/*
 * Wraps an EditorialMediaBlock as a Parcelable data class with a default random UUID id, exposing
 * its title, an image URL and whether that image is portrait.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.race_blocks.EditorialMediaBlock
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class EditorialMediaData(val block: EditorialMediaBlock, val id : String = UUID.randomUUID().toString()) : Parcelable {

    val imageURL: String?
        get() {
            this.block.mediaContent.media.portraitMedium?.id?.let { // first try the portraitMedium
                // An "http" prefix marks a full URL that is returned as it is; other non-empty
                // values are ids passed to NetworkAsset.imageUrlForId; an empty id falls through
                // to landscapeBig.
                if (it.startsWith("http")) {
                    return it
                } else if (it.isNotEmpty()) {
                    return NetworkAsset.imageUrlForId(it)
                }
            }

            // if portraitMedium is not available use landscapeBig
            this.block.mediaContent.media.landscapeBig?.id?.let {
                if (it.startsWith("http")) {
                    return it
                } else if (it.isNotEmpty()) {
                    return NetworkAsset.imageUrlForId(it)
                }
            }

            // Neither variant gave a usable id.
            return null
        }

    val title : String?
        get() = this.block.title

    val isPortrait: Boolean
        get() = this.block.mediaContent.media.portraitMedium?.id.orEmpty().isNotEmpty()
}
