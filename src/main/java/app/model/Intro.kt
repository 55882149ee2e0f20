/*
 * Holds an intro content block and builds its resize image URL from the media ids.
 */
package app.model

data class Intro(
    val title: String,
    val slug: String,
    val text: String,
    val media: LineupThumb2
) : ContentBlock() {

    val imageUrl: String
        get() {
            val portraitId = media.portraitMedium.id ?: ""
            val landscapeId = media.landscapeBig.id ?: ""
            // Portrait id wins when non-empty; if both ids are null, the path segment ends up
            // empty.
            val id = if (portraitId.isNotEmpty()) portraitId else landscapeId
            return "https://cdn.example/cms/network/media/$id/img/resize/"
        }
}
