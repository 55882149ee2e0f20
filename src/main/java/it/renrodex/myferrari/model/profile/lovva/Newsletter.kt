/*
 * Parcelable newsletter option whose code is tested against STORE and ALL to classify it.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Newsletter(
    val code: String,

    val description: String
) : Parcelable {
    @IgnoredOnParcel
    val marketingMandatory: Boolean get() = code == "STORE"
}

/**
 * Ignores case, so "all" matches here, while marketingMandatory needs an exact "STORE".
 */
fun Newsletter.isAll(): Boolean = code.equals("ALL", ignoreCase = true)
