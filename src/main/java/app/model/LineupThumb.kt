/*
 * Serializable pair of landscape and portrait image data for a lineup thumbnail.
 */
package app.model

import java.io.Serializable

data class LineupThumb(
 val landscapeBig: ImageData,
 val portraitMedium: ImageData
  ) :
 Serializable
