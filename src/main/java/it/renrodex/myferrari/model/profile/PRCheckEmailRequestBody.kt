/*
 * Wraps a single email string in a Parcelize-generated Parcelable.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PRCheckEmailRequestBody(
    val email: String
) : Parcelable
