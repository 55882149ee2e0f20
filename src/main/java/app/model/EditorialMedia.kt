package app.model

data class EditorialMedia(
    val title: String?,
    val slug: String,
    val text: String,
    val mediaContent: MediaContent,
    val focusOn: FocusTarget?,
) : ContentBlock() {
    /**
     * Nested class holding the media shown by an EditorialMedia.
     */
    class MediaContent(
        val media: LineupThumb2,
    )
}
