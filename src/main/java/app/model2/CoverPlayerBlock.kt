/*
 * Models a cover block that can start a video, with nested types for the cover's kind, its
 * optional video or media, the video background per orientation, and optional playback settings.
 */
package app.model2

import app.model.Media

// Обложка с возможностью запуска видео (тип модели)
data class CoverPlayerBlock(
    val type: String,
    val title: String?,
    val text: String?,
    val description: String?,
    val shortDescription: String?,
    val cta: String?,
    val cover: Cover,
    val controls: Controls?,
) {
    data class Cover(
        val coverType: CoverType,
    )

    data class CoverType(
        val type: String,
        val video: Video?,
        val media: Media?
    )

    data class Video(
        val background: CoverPlayerBackground
    )

    data class CoverPlayerBackground(
        val landscape: String?,
        val portrait: String?
    ) {
        /**
         * Labels the output "Background" instead of the class name that the data class default
         * would print.
         */
        override fun toString(): String = "Background(landscape=$landscape, portrait=$portrait)"
    }

    data class Controls(
        val autoplay: String,
        val muted: Boolean,
        val controls: Boolean
    )
}
