/*
 * Holds a typed, timestamped time reading whose string value can be shown as a relative date.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import it.renrodex.myferrari.extension.getRelativeFormat
import it.renrodex.myferrari.extension.toDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeItem(
    val type: String,
    val value: String,
    val unit: String,
    val timestamp: String
) : Parcelable {

    /**
     * Parsed again on every access; returns null whenever toDate gives null.
     */
    val formattedDate: String?
        get() = value.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSz")?.getRelativeFormat()
}
