/*
 * Wraps one EditorialDataBlock.Content as a Parcelable item, using its label as the subtitle and
 * its value plus unit as the title.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.EditorialDataBlock
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class EditorialDataContentData(val content: EditorialDataBlock.Content, val id: String = UUID.randomUUID().toString()) : Parcelable  {
    val subtitle: String?
        get() = this.content.label

    val title : String
        get() = "${this.content.value.orEmpty()} ${this.content.unit.orEmpty()}"
}
