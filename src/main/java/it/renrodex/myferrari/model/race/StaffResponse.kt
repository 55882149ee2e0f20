/*
 * Parcelable wrapper holding the list of staff entries from a response.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffResponse(
    val items: List<StaffItem>
) : Parcelable
