package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.dealer.Dealer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Dealers info
 */
@Parcelize
data class DealerData(var dealers: List<Dealer> = listOf()) : Parcelable {

    // The dealer marked as preferred, falling back to the sales reference dealer
    val preferredDealer: Dealer?
        get() {
            // A dealer flagged as preferred wins over the sales reference dealer, and the first
            // match in list order is used.
            val preferred = dealers.firstOrNull { it.preferredDealer == true }
            preferred?.let { return it }
            return dealers.firstOrNull { it.salesRefDealer == true }
        }

    val otherDealers: List<Dealer>
        get() {
            val list = mutableListOf<Dealer>()
            for (dealer in dealers)
                // If there is no preferred dealer, this compares against null, so dealers whose
                // identifier is null are left out.
                if (dealer.identifier != preferredDealer?.identifier) list.add(dealer)
            return list
        }

    // The preferred dealer can be changed only once three months have passed since its last update
    val canChangePreferred: Boolean
        get() {
            // Allowed only strictly after three months. plusMonths clamps the day, so an update on
            // 31 January gives 30 April, and a change is allowed from 1 May.
            preferredDealer?.lastUpdate?.let { return it.plusMonths(3) < LocalDate.now() }
            return true
        }


}
