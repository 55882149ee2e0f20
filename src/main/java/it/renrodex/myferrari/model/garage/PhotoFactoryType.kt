/*
 * Two parcelable media kinds; Photo carries the string "image", not "photo".
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PhotoFactoryType(val value: String) : Parcelable {
    Video("video"), Photo("image")
}
