/*
 * Wraps one Boolean, canLogin, as a Parcelable that @Parcelize implements.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePinPutResponse(
    val canLogin: Boolean,
) : Parcelable
