/*
 * Presents a save-the-date block for display. The start and end times are passed through
 * unchanged, the title and location are upper-cased, and the icon is a calendar-add drawable.
 */
package app.blocks

import android.graphics.drawable.Drawable
import app.model2.SaveTheDateBlock
import app.resources.StringResources
import ferrari.ccp.mobile.R
import java.time.LocalDateTime
import java.util.UUID

class CalendarBlockViewModel(val block: SaveTheDateBlock) {

    fun getEnd(): LocalDateTime = block.eventDateEnd

    fun getStart(): LocalDateTime = block.eventDateStart

    fun getLocation(): String {
        return block.location.uppercase()
    }

    fun getTitle(): String {
        return block.label.uppercase()
    }

    fun getIcon(): Drawable? {
        return StringResources.getDrawable(R.drawable.ic_calendar_add)
    }

    fun getId(): String = id

    /**
     * A new random id is made once for each instance, so two view models of the same block still
     * get different ids.
     */
    private val id: String = UUID.randomUUID().toString()
}
