/*
 * Wraps an EmailBlock as a parcelable item and builds its label from the block's description; for
 * example, a required "email" field gives "EMAIL*".
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.EmailBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class EmailData(val block: EmailBlock, val id: String = UUID.randomUUID().toString()): Parcelable {

    // Required fields are marked with a trailing asterisk.
    @IgnoredOnParcel
    val text: String
        get() = block.description.uppercase() +
                if (block.required) "*" else ""
}
