package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.RadioBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Wrapper of a [RadioBlock] with a unique id
 */
@Parcelize
data class RadioData(
    val block: RadioBlock,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    /**
     * @see [RadioBlock.description]
     */
    @IgnoredOnParcel
    val description: String
        get() = block.description?.uppercase() ?: ""

    /**
     * @see [RadioBlock.title]
     */
    @IgnoredOnParcel
    val text: String
        get() = "${block.title}${if (block.required) "*" else ""}"
}
