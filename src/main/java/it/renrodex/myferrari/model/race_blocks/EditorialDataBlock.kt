/*
 * Pairs a required title and text with a list of label, value and unit entries, all parcelled
 * through @Parcelize.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorialDataBlock(
    val title: String,
    val text: String,
    val dataContent: List<Content>,
) : Parcelable {
    /**
     * Label, value and unit may each be null independently of the others.
     */
    @Parcelize
    data class Content(
        val label: String?,
        val value: String?,
        val unit: String?,
    ) : Parcelable
}
