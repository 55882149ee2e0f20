/*
 * Holds a multi-choice block and its list of items, so the block and its items can be passed
 * together through an Android Parcel.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiChoiceBlock(
        val type: String,
        val id: String,
        val title: String,
        val description: String?,
        val required: Boolean,
        val step: Int?,
        var lovva: List<MultiItem>
) : Parcelable {

        /**
         * Each item must be Parcelable too, since the generated parcel code writes every element
         * of the item list.
         */
        @Parcelize
        data class MultiItem(val innerType: String, val type: String, val label: String, val name: String) : Parcelable
}
