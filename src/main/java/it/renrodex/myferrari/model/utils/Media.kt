/*
 * Parcelable pair of media images, either of which may be null.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    val landscapeBig: ImageData?,
    val portraitMedium: ImageData?,
) : Parcelable
