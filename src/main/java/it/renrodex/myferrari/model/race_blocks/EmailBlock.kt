/*
 * Describes an email block with an id, a required flag and an optional step, made Parcelable by
 * @Parcelize.
 */
package it.renrodex.myferrari.model.race_blocks

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class EmailBlock(
    val type: String,
    val id: String,
    val title: String?,
    val description: String,
    val required: Boolean,
    val step: Int?,
) : Parcelable
