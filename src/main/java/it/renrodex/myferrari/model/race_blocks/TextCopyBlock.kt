/*
 * Immutable Parcelable record of a type, an optional label and a non-null value.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextCopyBlock(
    val type: String,
    val label: String?,
    val value: String
) : Parcelable
