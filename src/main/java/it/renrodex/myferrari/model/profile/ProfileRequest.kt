/*
 * Parcelable record of one profile request: an Int id and a non-null created string, while every
 * other text field is nullable and may be absent.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileRequest(
    val id: Int,
    val type: String?,
    val status: String?,
    val modelName: String?,
    val dealerName: String?,
    val keyRef1: String?,
    val keyRef2: String?,
    val keyRef3: String?,
    val created: String,
    val updated: String?,
) : Parcelable
