/*
 * Editorial block pairing a slug with one LineupThumb2 media item.
 */
package app.model

data class FullVideo(
    val slug: String,
    val media: LineupThumb2
): ContentBlock()
