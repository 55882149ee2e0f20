/*
 * Parcelable link data: a type string, optional title, description, target href and optional step
 * number.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkBlock(
    val type: String,
    val title: String?,
    val description: String,
    val href: String,
    val step: Int?,
) : Parcelable
