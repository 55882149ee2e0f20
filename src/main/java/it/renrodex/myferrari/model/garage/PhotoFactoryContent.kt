/*
 * Parcelable pair of a media URL and its thumbnail, either possibly null.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoFactoryContent(
    val url: String?,
    val thumb: String?
) : Parcelable
