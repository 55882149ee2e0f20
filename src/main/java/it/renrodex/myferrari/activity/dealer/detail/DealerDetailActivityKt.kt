/*
 * Starts DealerDetailActivity carrying the dealer and its data, both non-null, as parcelable
 * extras.
 */
@file:JvmName("DealerDetailActivityKt")

package it.renrodex.myferrari.activity.dealer.detail

import android.content.Context
import android.content.Intent
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.view_models.DealerData

fun DealerDetailActivity.Companion.sendIntent(context: Context, dealer: Dealer, dealerData: DealerData) {
    context.startActivity(
        Intent(context, DealerDetailActivity::class.java).apply {
            // These keys must match those read in onCreate, or the activity finishes with an
            // error.
            putExtra("dealer", dealer)
            putExtra("dealer_data", dealerData)
        }
    )
}
