/*
 * Models a cover player block whose nested Cover, CoverType, Video and Background chain holds
 * video ids; videoUrl follows that chain to build an HD mp4 address.
 */
package app.model

import apiconfig.ImageQuality

data class CoverPlayer(
    val title: String,
    val slug: String,
    val cover: Cover
) : ContentBlock() {
    // Video URL built from the portrait background id, or null when there is none
    val videoUrl: String?
        get() {
            // Only portrait is read, so a cover with just a landscape id still yields null.
            val filename = cover.coverType.video.background.portrait ?: return null
            val type = "temp-video"
            val quality = ImageQuality.HD

            return "https://media-cdn.example:443/delivery/public/video/brand/" + filename +
                "/PKEY_PLACEHOLDER/" + quality.value + "/" + type + ".mp4"
        }

    inner class Cover(
        val coverType: CoverType
    )

    inner class CoverType(
        val type: String,
        val video: Video
    )

    inner class Video(
        val background: Background
    )

    inner class Background(
        val landscape: String?,
        val portrait: String?
    )
}
