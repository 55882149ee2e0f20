/*
 * Turns an editorial block's fields into display values: rich text becomes Spanned via toSpanned,
 * the title is uppercased and preTitle passes through unchanged.
 */
package app.blocks

import android.text.Spanned
import app.model2.EditorialTextBlock
import app.text.toSpanned

data class EditorialTextViewModel(val block: EditorialTextBlock) {
    /**
     * Declared outside the constructor, so id takes no part in the data class's equals and
     * hashCode.
     */
    val id: String = IdGenerator.newId("randomUUID().toString()")

    val preTitle: String?
        get() = block.preTitle

    val subtitle: Spanned?
        get() = block.subTitle?.toSpanned()

    val chapter: Spanned?
        get() = block.chapter?.name?.toSpanned()

    val title: String?
        get() = block.title?.uppercase()

    val description: Spanned?
        get() = block.description?.toSpanned()

}
