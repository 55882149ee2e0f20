package it.renrodex.myferrari.activity.car.detail

import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opening a car of the garage (job: the car's detail) shows the car the backend holds.
 * Pending (src/test/java/it/renrodex/myferrari/activity/car/detail once CarDetailActivity is in):
 * measured passing with the screen in and local no-op stand-ins for its taps and genuine list.
 */
@RunWith(RobolectricTestRunner::class)
class CarDetailActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() {
        System.setProperty(Core.BACKEND_URL_PROPERTY, Stand.backend.url())
        Stand.reset()
    }

    @Test
    fun openingACarShowsIt() {
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma Spider", "model": "Roma", "status": "available",
               "chassis": "C7", "vin": "ZFF00000000000007", "purchaseDate": "2024-03-01"}], "count": 1}"""
        )
        Stand.backend.store.put("general/garage/interest-to-sell/C7", """{"interestToSell": []}""")

        // The home's MyFerrari tab has loaded the garage before a car is opened.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })

        CarDetailActivity.sendIntent(host, "C7", 7L)
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(CarDetailActivity::class.java, intent).setup().get()

        assertTrue(Stand.waitFor { screen.binding.toolbar.title == "Roma Spider" })
        assertEquals("ZFF00000000000007", screen.binding.infoContainer.viewBinding.vinText.text.toString())
    }
}
