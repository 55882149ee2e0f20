/*
 * Parcelable model of a radio question block with a required flag, an optional step and two lists
 * of label and value items.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadioBlock(
    val type: String,

    val id: String,

    val title: String,

    val description: String?,

    val required: Boolean,

    val step: Int?,

    val lovva: List<RadioItem>,

    val options: List<RadioItem>
) : Parcelable {

    /**
     * Holds one label paired with one value string.
     */
    @Parcelize
    data class RadioItem(
        val label: String,
        val value: String
    ) : Parcelable

}
