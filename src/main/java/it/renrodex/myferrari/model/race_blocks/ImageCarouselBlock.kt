/*
 * Parcelable carousel block whose nullable Images wrapper holds a single nullable media ID.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageCarouselBlock(
    val images: Images?,
) : Parcelable {
    @Parcelize
    data class Images(
        val thronMediaId: String?,
    ) : Parcelable
}
