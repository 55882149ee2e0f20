/*
 * Parcelable wrapper holding the list of lookup entries from a dropdown response.
 */
package it.renrodex.myferrari.model.opportunities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestToSellDropdownResponse(
    val items: MutableList<InterestToSellDropdownItem>
) : Parcelable
