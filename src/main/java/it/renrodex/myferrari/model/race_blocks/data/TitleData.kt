/*
 * Pairs a TitleBlock with an id, random unless one is passed, and derives an upper-cased title and
 * an HTML-rendered subtitle from the block each time they are read.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import android.text.Spanned
import it.renrodex.myferrari.extension.toHtml
import it.renrodex.myferrari.model.race_blocks.TitleBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Unlike TextData this is not a data class, so two instances compare by identity even with the
 * same block and id.
 */
@Parcelize
class TitleData(
    val block: TitleBlock,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    @IgnoredOnParcel
    val title: String
        get() = block.title.uppercase()

    /**
     * Stays null when the block has no description, so callers must handle a missing subtitle.
     */
    @IgnoredOnParcel
    val subtitle: Spanned?
        get() = block.description?.toHtml()
}
