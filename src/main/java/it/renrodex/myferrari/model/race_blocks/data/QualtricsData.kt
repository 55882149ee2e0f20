package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.QualtricsBlock
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Wrapper of a [QualtricsBlock] with a unique id
 */
@Parcelize
data class QualtricsData(
    val block: QualtricsBlock,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    /**
     * Derived from block on every read, so it is never written to the parcel; null when the block
     * has no image or the image has no url.
     */
    @IgnoredOnParcel
    val imageURL: String?
        get() = block.image?.url

    /**
     * @see [QualtricsBlock.interceptID]
     */
    @IgnoredOnParcel
    val interceptID: String
        get() = block.interceptID

    /**
     * @see [QualtricsBlock.label]
     */
    @IgnoredOnParcel
    val title: String
        get() = block.label.uppercase()

    /**
     * This is true exactly when imageURL is non-null.
     */
    @IgnoredOnParcel
    val isButtonImage: Boolean
        get() = block.image?.url != null

    /**
     * True if the block mode is "primary" (case-insensitive)
     */
    @IgnoredOnParcel
    val isPrimary: Boolean
        get() = block.mode.equals("primary", ignoreCase = true)
}
