package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.SpacerBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Wrapper of a [SpacerBlock] with a unique id
 */
@Parcelize
data class SpacerData(
    val block: SpacerBlock,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {

    /**
     * Property that if true, a Divider is visible
     */
    @IgnoredOnParcel
    val divisorVisible: Boolean
        get() = block.type.equals("hr", ignoreCase = true)

    /**
     * @see [SpacerBlock.height]
     */
    @IgnoredOnParcel
    val height: Float
        get() = block.height.toIntOrNull()?.toFloat() ?: 4f
}
