/*
 * Content block that pairs a slug with a LineupThumb2 media item.
 */
package app.model

data class FullImage(
    val slug: String,
    val media: LineupThumb2
  ): ContentBlock() {
}
