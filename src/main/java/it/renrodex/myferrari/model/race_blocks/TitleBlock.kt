/*
 * Parcelable title block whose description and step may be null, while type and title may not.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleBlock(
    val type: String,
    val title: String,
    val description: String?,
    val step: Int?
): Parcelable
