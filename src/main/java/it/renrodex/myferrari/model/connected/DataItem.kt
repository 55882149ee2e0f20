/*
 * Carries one connected-car reading as plain strings: type key, value, unit, timestamp and
 * caption, all parcelable.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DataItem(
    val type: String,
    val value: String,
    val unit: String,
    val timestamp: String,
    val caption: String,
) : Parcelable {
    companion object {
        /**
         * Builds a placeholder for a type with no data: value defaults to "-", other fields blank
         * unless given.
         */
        fun emptyDataItem(
            type: String,
            value: String = "-",
            unit: String = "",
            timestamp: String = "",
            caption: String = "",
        ): DataItem {
            return DataItem(
                type = type,
                value = value,
                unit = unit,
                timestamp = timestamp,
                caption = caption,
            )
        }
    }
}
