/*
 * Holds the one media item for a full image block.
 */
package app.model2

import app.model.Media

data class FullImageBlock(
    val media: Media
)
