/*
 * Models a cover block whose nested types are all Parcelable, so the whole tree parcels together;
 * the video id sits under cover, type, video and background.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable
import it.renrodex.myferrari.core.NetworkAsset
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverPlayer(
    val title: String,
    val slug: String,
    val cover: Cover,
) : Block() {

    /**
     * Null when portrait is null, even if landscape is set; otherwise NetworkAsset builds the URL
     * from that id.
     */
    val videoUrl: String?
        get() = cover.coverType.video.background.portrait?.let { NetworkAsset.videoUrlForId(it) }

    @Parcelize
    data class Cover(
        val coverType: CoverType,
    ) : Parcelable

    @Parcelize
    data class CoverType(
        val type: String,
        val video: Video,
    ) : Parcelable

    @Parcelize
    data class Video(
        val background: Background,
    ) : Parcelable

    @Parcelize
    data class Background(
        val landscape: String?,
        val portrait: String?,
    ) : Parcelable
}
