/*
 * Holds a playlist's image contents as a reassignable list.
 */
package app.model

data class ThronPlaylist(
    var contents: List<ThronPlaylistImage>
)
