/*
 * Parcelable pair of two non-null strings, a meaning and its code.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileRequestCategory(
    val meaning: String,
    val code: String
) : Parcelable
