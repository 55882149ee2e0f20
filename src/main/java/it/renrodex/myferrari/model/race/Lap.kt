/*
 * Parcelable lap record pairing formatted times with raw float values, where session, reference
 * and day fields may be null.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lap(
    val lapNumber: Int,
    val time: String,
    val rawTime: Float,
    val session: String?,
    val referenceTime: String?,
    val rawReferenceTime: Float?,
    val day: String?
) : Parcelable
