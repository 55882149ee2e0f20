package it.renrodex.myferrari.model.race_blocks.data

import android.graphics.drawable.Drawable
import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.race_blocks.SaveTheDateBlock
import it.renrodex.myferrari.util.getDrawable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Wrapper of a [SaveTheDateBlock] with a unique id
 */
@Parcelize
data class SaveTheDateData(
    val block: SaveTheDateBlock,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    /**
     * @see [SaveTheDateBlock.title]
     */
    @IgnoredOnParcel
    val title: String
        get() = block.title.uppercase()

    /**
     * @see [SaveTheDateBlock.eventDateEnd]
     */
    @IgnoredOnParcel
    val end: Long?
        get() = block.eventDateEnd

    /**
     * @see [SaveTheDateBlock.label]
     */
    @IgnoredOnParcel
    val label: String
        get() = block.label.uppercase()

    /**
     * @see [SaveTheDateBlock.location]
     */
    @IgnoredOnParcel
    val location: String
        get() = block.location.uppercase()

    /**
     * @see [SaveTheDateBlock.eventDateStart]
     */
    @IgnoredOnParcel
    val start: Long?
        get() = block.eventDateStart

    /**
     * @return calendar add icon
     */
    @IgnoredOnParcel
    val icon: Drawable?
        get() = getDrawable(R.drawable.ic_calendar_add)
}
