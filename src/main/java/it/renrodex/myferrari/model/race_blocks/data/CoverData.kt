/*
 * Wraps a CoverBlock as a Parcelable item with a default random UUID id, exposing its title and
 * cover image URL.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.race_blocks.CoverBlock
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
class CoverData(val block: CoverBlock, val id: String = UUID.randomUUID().toString()) : Parcelable {
    val imageURL : String?
        get() = this.block.background?.media?.landscapeBig?.id?.let { NetworkAsset.imageUrlForId(it) }

    val title: String?
        get() = this.block.title
}
