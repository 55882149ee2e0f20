/*
 * Parcelable holder of mixed media items that splits them by their type into photo and video
 * lists.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoFactory(
    val items: List<PhotoFactoryItem>
) : Parcelable {
    /**
     * Each access builds a new filtered list that keeps the order of items.
     */
    val photos: List<PhotoFactoryItem>
        get() = items.filter { it.type == PhotoFactoryType.Photo }

    val videos: List<PhotoFactoryItem>
        get() = items.filter { it.type == PhotoFactoryType.Video }
}
