/*
 * Parcelable agenda event that keeps start and end as raw strings and parses them into
 * LocalDateTime on demand.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.extension.toDateTime
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgendaItem(
    val title: String,
    val start: String,
    val end: String,
    val timezone: String?,
    val location: String?,
    @SerializedName("first-alert")
    val firstAlert: Int,
    @SerializedName("second-alert")
    val secondAlert: Int,
    val color: String?
) : Parcelable {

    /**
     * Parsed again on every read rather than stored, so parceling carries only the raw string.
     */
    val eventDateEnd: LocalDateTime?
        get() = end.toDateTime("yyyy-MM-dd HH:mm")

    val eventDateStart: LocalDateTime?
        get() = start.toDateTime("yyyy-MM-dd HH:mm")

}
