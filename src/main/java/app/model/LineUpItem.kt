/*
 * Describes one line-up entry as a Serializable model, with getters that build image URLs from its
 * media ids.
 */
package app.model

import java.io.Serializable

data class LineUpItem (
    val name: String?,
    val category: String?,
    val slug: String,
    val logo: String?,
    val mediaApp: LineupThumb?,
    val sorting: Int?,
    val modelName: String?,
    val modelCode: String?
) : Serializable {
    val carUrl: String?
    get() {
        // Builds the URL only when the transparent media id exists, so any missing link in the
        // chain gives null.
        return this.mediaApp?.transparent?.id?.let {
            "https://cdn.vendor.example/cms/network/media/img/resize/" + it
        }
    }

    val logoUrl: String?
        get() {
            return this.logo?.let {
                "https://cdn.vendor.example/cms/network/media/img/resize/" + it
            }
        }

    /**
     * preview simply mirrors slug.
     */
    val preview: String
        get() {
            return this.slug
        }
}
