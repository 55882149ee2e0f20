/*
 * Adapts a link block for display as a parcelable item with a random default id, exposing the
 * block's description upper-cased and its href unchanged.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable

import it.renrodex.myferrari.model.race_blocks.LinkBlock

import java.util.Locale
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkData(
    val block: LinkBlock,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {

    val text: String
        get() {
            return block.description.uppercase(Locale.ROOT)
        }

    val url: String
        get() {
            return block.href
        }

}
