/*
 * Parcelable wrapper for a list of Dealer entries returned together.
 */
package it.renrodex.myferrari.model.dealer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealerResponse(var items: List<Dealer>): Parcelable
