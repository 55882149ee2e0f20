/*
 * Parcelable line-up list entry with every field defaulted. Its getters turn stored image ids into
 * URLs through NetworkAsset.imageUrlForId and give display and sort fallbacks.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.utils.LineupMobileThumb

import kotlinx.parcelize.Parcelize

@Parcelize
data class LineUpItem(
    val name: String? = null,
    val category: String? = null,
    val slug: String = "",
    val logo: String? = null,
    val mediaApp: LineupMobileThumb? = null,
    val sorting: Int? = null,
    val modelName: String? = null,
    val modelCode: String? = null,
) : Parcelable {
    /**
     * Null unless mediaApp, its transparent image and that image's id are all present.
     */
    val carUrl: String?
        get() =
            mediaApp?.transparent?.id?.let { NetworkAsset.imageUrlForId(it) }

    /**
     * Null when there is no logo id, and otherwise the id resolved to a URL.
     */
    val logoUrl: String?
        get() = logo?.let { NetworkAsset.imageUrlForId(it) }

    /**
     * Exposes the slug unchanged, which defaults to an empty string.
     */
    val preview: String
        get() = slug

    /**
     * The model's name as the request-information shortcut names it.
     */
    val friendlyName: String?
        get() = name

    // Items without an explicit sorting go last
    val sort: Int
        get() = sorting ?: 9999
}
