package app.model

data class EditorialMedia(
    val title: String?,
    val slug: String,
    val text: String,
    val mediaContent: MediaContent,
    val focusOn: FocusTarget?,
) : ContentBlock() {
    /**
     * Inner class, so each MediaContent keeps a reference to its enclosing EditorialMedia.
     */
    inner class MediaContent(
        val media: LineupThumb2,
    )
}
