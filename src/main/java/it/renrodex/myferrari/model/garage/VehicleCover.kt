/*
 * Parcelable record in which only id, url and isCover are non-null; every other field, including
 * vin, may be null.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleCover(
    val id: Int,
    val url: String,
    val idUser: String?,
    val vin: String?,
    val key: String?,
    val description: String?,
    val fileName: String?,
    val typeCode: String?,
    val isCover: Boolean,
    val refLink: String?
) : Parcelable
