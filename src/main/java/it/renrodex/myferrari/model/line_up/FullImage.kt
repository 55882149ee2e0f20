/*
 * Parcelable content block that carries a full-width image by slug.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import it.renrodex.myferrari.model.utils.LineupThumb

import kotlinx.parcelize.Parcelize

@Parcelize
data class FullImage(
    val slug: String,
    val media: LineupThumb
) : Block(), Parcelable
