/*
 * Parcelable holder for an avatar's optional id and url.
 */
package it.renrodex.myferrari.model.identifiers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Avatar(
    val id: String?,
    val url: String?
) : Parcelable
