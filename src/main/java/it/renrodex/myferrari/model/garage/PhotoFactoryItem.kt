/*
 * Parcelable media item whose type decides whether PhotoFactory lists it under photos or videos;
 * its text fields may be null.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoFactoryItem(
    val id: String,
    val type: PhotoFactoryType,
    val content: PhotoFactoryContent,
    val name: String?,
    val excerpt: String?,
    val description: String?
) : Parcelable
