/*
 * Wraps a switch block in a parcelable value with a random default id, marking required blocks
 * with an asterisk in the label.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable

import it.renrodex.myferrari.model.race_blocks.SwitchBlock

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchData(
    val block: SwitchBlock,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable {
    val text: String
        get() = "${block.description}${if (block.required) "*" else ""}"
}
