package it.renrodex.myferrari.activity.car.detail

import it.renrodex.myferrari.activity.country_list.CountryListActivity
import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The car detail's alerts and dealer: an owned car flagged by an alert shows a card for each recall
 * campaign not yet carried out, and its after-sales dealer; a sold car shows neither.
 */
@RunWith(RobolectricTestRunner::class)
class CarDetailAlertsRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }

        private fun car(id: Int, status: String, alert: Boolean) = """{"id": $id, "name": "Car $id", "model": "Roma",
            "status": "$status", "chassis": "C$id", "vin": "ZFF0000000000000$id", "purchaseDate": "2024-03-01",
            "nba": [{"id": 1, "action": "book", "type": "recall-campaign", "alert": $alert, "text": "Recall"}],
            "recallCampaigns": {"notExecuted": [{"number": "R$id", "title": "Airbag check $id"}], "executed": []}}"""
    }

    @Before
    fun data() {
        Stand.reset()
        Stand.backend.store.put("general/garage/vehicles", """{"count": 2, "items": [${car(1, "available", true)},
            ${car(2, "sold", false)}]}""")
        for (chassis in listOf("C1", "C2")) {
            Stand.backend.store.put("general/garage/vehicles/after-sales-reference-dealer/$chassis", """{"afterSalesReferenceDealer":
                {"Id": 7, "CompanyNumber": "D7", "OrganizationName": "Modena Motori", "FormattedAddress": "Modena"}}""")
            Stand.backend.store.put("general/garage/interest-to-sell/$chassis", """{"interestToSell": []}""")
        }
    }

    private fun open(chassis: String, id: Long): CarDetailActivity {
        // The home's MyFerrari tab has loaded the garage before a car is opened.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })
        CarDetailActivity.sendIntent(host, chassis, id)
        return Robolectric.buildActivity(CarDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun anOwnedCarWithAnAlertShowsItsRecallCardsAndDealerASoldOneNeither() {
        val owned = open("C1", 1)
        assertTrue(Stand.waitFor { Stand.texts(owned).containsAll(listOf("Airbag check 1", "Modena Motori")) })

        val sold = open("C2", 2)
        assertTrue(Stand.waitFor { sold.binding.toolbar.title == "Car 2" })
        // The recall cards and the dealer are shown once the dealer's load has ended.
        assertTrue(Stand.waitFor { sold.dealerLoaded })
        Stand.idle()
        assertFalse(Stand.texts(sold).any { it == "Airbag check 2" || it == "Modena Motori" })
    }
}
