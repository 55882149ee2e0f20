/*
 * Immutable Parcelable text block; rules, when present, maps string keys to FieldRule values, and
 * title, label and description may be null.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextBlock(
    val type: String,
    val id: String,
    val title: String?,
    val label: String?,
    val description: String?,
    val required: Boolean,
    val step: Int,
    val rules: HashMap<String, FieldRule>?
) : Parcelable
