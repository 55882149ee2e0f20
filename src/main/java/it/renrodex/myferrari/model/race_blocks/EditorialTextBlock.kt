/*
 * Holds an editorial text block's optional headings, description, chapter and three call-to-action
 * slots; @Parcelize generates the Parcelable code for it and for its nested types.
 */
package it.renrodex.myferrari.model.race_blocks

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class EditorialTextBlock(
    val type: String,
    val preTitle: String?,
    val title: String?,
    val subTitle: String?,
    val slug: String?,
    val description: String?,
    val cta: CTA?,
    val cta2: CTA?,
    val cta3: CTA?,
    val chapter: Chapter?,
) : Parcelable {

    /**
     * Either field may be null independently of the other.
     */
    @Parcelize
    data class CTA(
        val content: String?,
        val url: String?,
    ) : Parcelable

    @Parcelize
    data class Chapter(
        val name: String?,
    ) : Parcelable
}
