/*
 * Parcelable staff contact record; only name is required, and every other field may be null.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffItem(
    val name: String,
    val surname: String?,
    val description: String?,
    val phone: String?,
    val email: String?,
    val avatar: String?
) : Parcelable
