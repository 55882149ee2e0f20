/*
 * Event type that carries a newly chosen preferred dealer response.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.dealer.DealerResponse

sealed class ChangeDataEvent: Event() {
    data class PreferredDealer(val response: DealerResponse): ChangeDataEvent()
}
