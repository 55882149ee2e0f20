/*
 * Shows a title block's title uppercased and its optional description converted to Spanned text.
 */
package app.blocks

import android.text.Spanned
import app.model2.TitleBlock
import app.text.toSpanned

class TitleSubtitleViewModel(val block: TitleBlock) {
    val id: String = IdGenerator.newId("randomUUID().toString()")

    val title: String
        get() = block.title.uppercase()

    val subtitle: Spanned?
        get() = block.description?.toSpanned()

}
