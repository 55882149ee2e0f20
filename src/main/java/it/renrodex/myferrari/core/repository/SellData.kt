package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.garage.Car

/**
 * The body of an interest-to-sell enquiry (enquiries/new/interest-to-sell): the car, the dealer
 * and what the owner asks, each under its own key.
 */
class SellData(
    car: Car,
    dealer: Dealer,
    price: String,
    currency: String,
    odometer: String,
    odometerUOM: String,
    note: String
) : HashMap<String, Any>() {
    init {
        put("car", car)
        put("dealer", dealer)
        put("price", price)
        put("currency", currency)
        put("odometer", odometer)
        put("odometerUOM", odometerUOM)
        put("note", note)
    }
}
