/*
 * Holds one labelled value with its unit, parcelable as one item.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataItem(
    val label: String,
    val value: String,
    val unit: String,
) : Parcelable
