/*
 * Wraps a TextBlock as a parcelable item with upper-cased display strings, recomputed from the
 * block on every read. Each instance gets a random UUID id unless one is passed, and as a data
 * class that id takes part in equality.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.TextBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextData(
    val block: TextBlock,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    // Upper-cased title, with "*" appended when the block is required
    @IgnoredOnParcel
    val title: String
        get() = block.title?.uppercase()
            .orEmpty()
            .plus(if (block.required) "*" else "")

    /**
     * A null description gives an empty string. Likewise a required block with no title gives a
     * title of just "*".
     */
    @IgnoredOnParcel
    val description: String
        get() = block.description?.uppercase().orEmpty()
}
