/*
 * Pairs the preferred and the reference after-sales dealer, either of which may be null.
 */
package it.renrodex.myferrari.model.dealer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterSalesDealers(
    val preferredAfterSalesReferenceDealer: Dealer?,
    val afterSalesReferenceDealer: Dealer?
): Parcelable
