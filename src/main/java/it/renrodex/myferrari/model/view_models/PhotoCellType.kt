/*
 * Lists the two gallery media kinds; format gives the fallback extension used when a cell's path
 * has none.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PhotoCellType : Parcelable {
    Photo,
    Video;

    val format get() = when(this) {
        Photo -> "jpeg"
        Video -> "MPEG"
    }
}
