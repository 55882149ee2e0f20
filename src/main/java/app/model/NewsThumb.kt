/*
 * Pairs landscape and portrait image data for a news thumbnail; Java-serializable.
 */
package app.model

import java.io.Serializable

data class NewsThumb(
    val landscape: ImageData,
    val portrait: ImageData
) : Serializable
