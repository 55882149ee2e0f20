/*
 * Parcelable block of box items whose raw style text is mapped to a CtaStyle.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SquareCtaBlock(
    val type: String,
    val box: List<BoxItem>,
    @SerializedName("style") val rawStyle: String?
) : Parcelable {
    /**
     * Matching ignores case; null or any value other than banner falls back to Default.
     */
    val ctaStyle : CtaStyle get() = when (rawStyle?.lowercase())
    {
        "banner" -> CtaStyle.Banner
        else -> CtaStyle.Default
    }

    @Parcelize
    enum class CtaStyle : Parcelable {
        Default,
        Banner
    }
}
