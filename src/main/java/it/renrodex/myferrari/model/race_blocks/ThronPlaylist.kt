/*
 * Parcelable wrapper that carries a playlist's list of ThronPlaylistImage entries.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ThronPlaylist(
    var contents: List<ThronPlaylistImage>
): Parcelable
