package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.dealer.Dealer

import java.io.Serializable

class NewCarDealerData: Serializable {

    /**
     * Starts empty; nothing in this class fills it.
     */
    var allDealers: List<Dealer> = emptyList()

    fun loadData(completion: (Result<List<Dealer>>) -> Unit) {
        // Nothing is loaded here and completion is never invoked.
    }
}
