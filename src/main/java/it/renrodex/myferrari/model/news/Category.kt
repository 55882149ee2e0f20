/*
 * Describes a parcelable news category: tree position, slug and news count.
 */
package it.renrodex.myferrari.model.news

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: String,
    val term: String?,
    val slug: String,
    val hasParent: Boolean,
    val parentId: String?,
    val depth: Int,
    val newsCount: Int
) : Parcelable {

    /**
     * A null term falls back to the localized generic-all string.
     */
    val title: String get() = term ?: getStringValue(R.string.generic_filter_all)

    companion object {
        // Its null term gives this entry the fallback title.
        val ALL = Category("", null, "", false, "", 0, 0)
    }

}
