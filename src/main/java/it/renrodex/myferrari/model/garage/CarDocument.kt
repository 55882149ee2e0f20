/*
 * Parcelable value describing one car document file; only id, url and isCover are required, and
 * every other field may be null.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarDocument(
    val id: Int,
    val url: String,
    val idUser: String?,
    val vin: String?,
    val key: String?,
    val description: String?,
    val fileName: String?,
    val typeCode: String?,
    val isCover: Boolean,
    val refLink: String?,
    val uploadedDate: String?
) : Parcelable
