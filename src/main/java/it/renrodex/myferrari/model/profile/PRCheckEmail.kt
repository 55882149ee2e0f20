/*
 * Wraps a single mobile phone string in a Parcelize-generated Parcelable.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PRCheckEmail(
    val mobilePhone: String
) : Parcelable
