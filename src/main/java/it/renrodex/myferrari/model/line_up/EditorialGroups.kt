/*
 * A lineup content block carrying text, titled groups of data items and an optional emissions
 * focus section.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class EditorialGroups(
    val title: String?,
    val slug: String,
    val text: String,
    val dataGroups: List<DataGroup>,
    val focusOn: EmissionsFocusOn?
) : Block() {
    @Parcelize
    data class DataGroup(
        val title: String,
        val items: List<DataItem>
    ): Parcelable
}
