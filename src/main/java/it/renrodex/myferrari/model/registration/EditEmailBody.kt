/*
 * Parcelable pair of the old and new email addresses for an email change.
 */
package it.renrodex.myferrari.model.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditEmailBody(
    val oldEmail: String,
    val newEmail: String
): Parcelable
