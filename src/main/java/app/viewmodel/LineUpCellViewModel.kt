/*
 * Turns a line-up item into display values. The image URLs are built from media ids and are null
 * when the id is missing.
 */
package app.viewmodel

import app.model.LineUpItem
import java.io.Serializable

data class LineUpCellViewModel(val item: LineUpItem) : Serializable {
    val preview: String
        get() = item.slug

    val logoUrl: String?
        get() = item.logo?.let { "https://cdn.example/cms/network/media/img/resize/$it" }

    val carUrl: String?
        get() = item.mediaApp?.transparent?.id?.let { "https://cdn.example/cms/network/media/img/resize/$it" }

    /**
     * Items without a sorting value get 9999, which places them after lower values in an ascending
     * sort.
     */
    val sorting: Int
        get() = item.sorting ?: 9999
}
