/*
 * Wraps a FormBlock as a parcelable item and derives its header text and button state from the
 * block's posted flag.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.FormBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormData(val block: FormBlock, val id: String = UUID.randomUUID().toString()):
    Parcelable {

    /**
     * A posted form with collapsedPosted text shows that text; otherwise customTitle is used, then
     * collapsed, all uppercased.
     */
    @IgnoredOnParcel
    val title: String
        get() = if (block.posted && block.collapsedPosted != null) (block.collapsedPosted?.uppercase()
            ?: "") else block.customTitle?.uppercase() ?: block.collapsed.uppercase()

    /**
     * True only while the form is not yet posted.
     */
    @IgnoredOnParcel
    val primaryButton: Boolean
        get() = !block.posted
}
