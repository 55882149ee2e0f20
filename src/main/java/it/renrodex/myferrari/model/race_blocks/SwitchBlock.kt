/*
 * Holds one parcelable switch entry: type, id, description, required flag, plus nullable title and
 * step.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchBlock(
    val type: String,
    val id: String,
    val title: String?,
    val description: String,
    val required: Boolean,
    val step: Int?
): Parcelable
