/*
 * Wraps an EditorialTextBlock as a parcelable item with a random id. Its getters derive display
 * values from the block on each read: an uppercased title, HTML-converted subtitle, description
 * and chapter name, and the pre-title as is.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import android.text.Spanned
import it.renrodex.myferrari.extension.toHtml
import it.renrodex.myferrari.model.race_blocks.EditorialTextBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorialTextData(val block: EditorialTextBlock, val id: String = UUID.randomUUID().toString()):
    Parcelable {

    @IgnoredOnParcel
    val title: String?
        get() = block.title?.uppercase()

    @IgnoredOnParcel
    val subtitle: Spanned?
        get() = block.subTitle.let {
            // toHtml is only called on a non-null value, so a missing field yields null.
            it?.toHtml()
        } ?: run{return null}

    @IgnoredOnParcel
    val description: Spanned?
        get() = block.description.let {
            it?.toHtml()
        } ?: run{return null}

    @IgnoredOnParcel
    val preTitle: String?
        get() = block.preTitle

    @IgnoredOnParcel
    val chapter: Spanned?
        get() = block.chapter?.name.let {
            it?.toHtml()
        } ?: run{return null}
}
