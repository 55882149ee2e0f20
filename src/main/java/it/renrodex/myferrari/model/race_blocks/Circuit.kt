/*
 * Parcelable circuit details where every field is a nullable String, so readers must handle any
 * missing value.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Circuit(
    val name: String?,
    val fullName: String?,
    val length: String?,
    val image: String?,
    val maxSpeed: String?,
    val record: String?,
    val driver: String?
) : Parcelable
