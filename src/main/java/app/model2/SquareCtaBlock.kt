package app.model2

import com.google.gson.annotations.SerializedName

/**
 * A square call-to-action block holding a list of boxes and an optional style.
 */
data class SquareCtaBlock(
    val type: String,
    val box: List<BoxItem>,

    // "style" may be "banner" or absent
    @SerializedName("style") val rawStyle: String?
) {
    enum class CtaStyle { Default, Banner }

    /** Convert rawStyle to an enum, with fallback to “default” */
    fun getCtaStyle(): CtaStyle {
        // Matching ignores case; null or any unrecognised value falls back to Default, so unknown
        // styles never throw.
        return when (rawStyle?.lowercase()) {
            "banner" -> CtaStyle.Banner
            else     -> CtaStyle.Default
        }
    }
}
