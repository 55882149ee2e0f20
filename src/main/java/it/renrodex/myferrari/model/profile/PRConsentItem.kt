/*
 * Parcelable record of one consent entry: its agreement date, type and boolean value.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PRConsentItem(val agreementDate: String, val type: String, val value: Boolean) : Parcelable
