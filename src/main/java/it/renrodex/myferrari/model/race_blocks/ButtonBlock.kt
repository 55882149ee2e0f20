/*
 * Carries a button block parsed by Gson, mapping JSON keys linkType and object to rawLinkType and
 * subject, and passes it as a Parcelable.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonBlock(
    val type: String,
    val label: String,
    val mode: String,
    val icon: String,
    @SerializedName("linkType")
    val rawLinkType: String,
    val internal: Boolean,
    val sso: Boolean,
    val image: Image?,
    val path: String,
    @SerializedName("object")
    val subject: String?,
    val step: Int?
) : Parcelable {
    /**
     * Recomputed on each read by case-insensitive match against LinkType values; first throws
     * NoSuchElementException when none matches.
     */
    @IgnoredOnParcel
    val linkType: LinkType
        get() = LinkType.entries.first { it.value.equals(rawLinkType, true) }

    @Parcelize
    data class Image(
        val url: String
    ) : Parcelable
}
