/*
 * Describes a race-page cover block as a tree of nullable parcelable data classes: optional texts,
 * a Cover wrapping a CoverType with a video and/or Media, plus playback Controls; @Parcelize
 * generates the Parcel code so the whole tree can pass through Android bundles.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import it.renrodex.myferrari.model.utils.Media
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverPlayerBlock(
    val type: String,
    val title : String?,
    val text : String?,
    val description: String?,
    val shortDescription : String?,
    val cta: String?,
    val cover : Cover?,
    val controls: Controls?
) : Parcelable {
    @Parcelize
    data class Background(
        val landscape: String?,
        val portrait: String?
    ) : Parcelable

    /**
     * Unlike the two flags, autoplay is a String, so its meaning is left to callers.
     */
    @Parcelize
    data class Controls(
        val autoplay: String,
        val muted: Boolean,
        val controls: Boolean
    ) : Parcelable

    @Parcelize
    data class Cover(
        val coverType: CoverType?
    ) : Parcelable

    @Parcelize
    data class CoverType(
        val type: String,
        val video : Video?,
        val media : Media?
    ) : Parcelable

    /**
     * Background must be present here, yet both of its orientation strings may be null.
     */
    @Parcelize
    data class Video(
        val background: Background
    ) : Parcelable
}
