/*
 * Parcelable content block that carries a full-width video's thumbnails by slug.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import it.renrodex.myferrari.model.utils.LineupThumb

import kotlinx.parcelize.Parcelize

@Parcelize
data class FullVideo(
    val slug: String,
    val media: LineupThumb
) : Block(), Parcelable
