/*
 * Gson-mapped button settings, with the raw link type resolved to LinkType on demand.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ButtonBlock(
    val type: String,
    val label: String,
    val mode: String,
    val icon: String,
    @SerializedName("linkType")
    private val rawLinkType: String,
    val internal: Boolean,
    val sso: Boolean,
    val image: Image?,
    val path: String,
    val step: Int?,
) {
    /**
     * Case-insensitive match, redone on each access; throws NoSuchElementException if no constant
     * matches.
     */
    val linkType get() = LinkType.values().first { it.value.equals(rawLinkType, ignoreCase = true) }

    data class Image(
        val url: String
    )
}
