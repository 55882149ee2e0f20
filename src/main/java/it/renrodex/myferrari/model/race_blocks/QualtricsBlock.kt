/*
 * Parcelable Qualtrics block model read by Gson, holding display fields, an optional image and an
 * intercept ID, with linkType worked out from the raw JSON string.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class QualtricsBlock(
    val type: String,

    val label: String,

    val mode: String,

    val icon: String?,

    @SerializedName("linkType")
    val rawLinkType: String,

    @SerializedName("image")
    val image: Image?,

    val interceptID: String
) : Parcelable {

    /**
     * Takes the first LinkType whose value matches rawLinkType ignoring case, so "URL" and "url"
     * match alike; if none matches, first throws NoSuchElementException.
     */
    val linkType: LinkType
        get() = LinkType.values().first { it.value.equals(rawLinkType, true) }

    @Parcelize
    data class Image(
        val url: String
    ) : Parcelable

}
