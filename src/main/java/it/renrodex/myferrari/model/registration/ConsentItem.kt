/*
 * Holds one consent entry: three strings and a Boolean value, Parcelable via @Parcelize.
 */
package it.renrodex.myferrari.model.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentItem(
    val type: String,
    val idConsentApp: String,
    val sourceIp: String,
    val value: Boolean
) : Parcelable
