/*
 * Presents a multi-choice block's texts for display, with the description and title upper-cased
 * and the raw title reused as the placeholder.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable

import it.renrodex.myferrari.model.race_blocks.MultiChoiceBlock

import java.util.Locale
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
class MultiChoiceData(val block: MultiChoiceBlock, val id: String = UUID.randomUUID().toString()) :
    Parcelable {
    val description: String
        get() {
            // A null description gives an empty string.
            return block.description?.uppercase(Locale.ROOT) ?: ""
        }
    val placeholder: String
        get() {
            return block.title
        }
    val title: String
        get() {
            // Required blocks get a trailing asterisk, so title "Size" becomes "SIZE*".
            return block.title.uppercase(Locale.ROOT) + if (block.required) "*" else ""
        }
}
