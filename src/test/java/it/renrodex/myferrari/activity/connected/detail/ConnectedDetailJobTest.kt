package it.renrodex.myferrari.activity.connected.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.start.Stand
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * Job 23, the connected car's health: the connected detail opened for a car loads its health
 * check, shows the health tabs and lists the car's issues on the health page; "see all" opens the
 * car's issues and alerts.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectedDetailJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    private val issueKeys = listOf(
        "Lights", "Other", "Brake", "ADAS", "Anti-Theft System", "Battery", "Retractable Hard Top System", "Service",
        "Doors", "Steering", "Engine", "Fuel", "Transmission", "Tyres", "Manettino", "Rims", "Power Train", "Hot Pipe",
        "System", "Charger",
    )

    @Before
    fun data() {
        System.setProperty(Core.BACKEND_URL_PROPERTY, Stand.backend.url())
        Stand.reset()
        val store = Stand.backend.store
        store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma Spider", "model": "Roma", "status": "available", "chassis": "C7",
               "vin": "ZFF00000000000007", "configurations": [], "warranties": [], "services": [], "documents": []}], "count": 1}"""
        )
        val health = "general/connected-car/health-check/C7"
        store.put(health, """{"oil": [], "fuel": []}""")
        store.put("$health/static-data", "{}")
        store.put("$health/connected-health", """{"connectedcar": {}}""")
        store.put(
            "$health/issues",
            issueKeys.joinToString(", ", "{", ", ") { "\"$it\": []" } +
                """"Oil": [{"id": "i1", "rawType": "Warning", "category": "Oil", "rawSeverity": "amber",
                    "caption": "Oil level low", "titleTranslation": "Engine oil", "icon": "Oil-Low"}]}"""
        )
        store.put("general/connected-car/trickle-charger/C7", """{"items": [], "count": 0}""")
    }

    @Test
    fun theHealthPageListsTheCarsIssuesAndSeeAllOpensThem() {
        // The home has loaded the garage before a car and its connected detail are opened.
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })

        ConnectedDetailActivity.sendIntent(host, "C7", 7L)
        val screen = Robolectric.buildActivity(ConnectedDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertTrue(Stand.waitFor { "Oil level low" in Stand.texts(screen) })
        assertTrue("ENGINE OIL" in Stand.texts(screen))
        assertTrue("ZFF00000000000007" in Stand.texts(screen).joinToString())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val seeAll = it.renrodex.myferrari.view.connected.ConnectedTabItem.SeeAll.title
        assertTrue(Stand.click(screen, seeAll))
        val opened = shadowOf(screen).nextStartedActivity
        assertTrue(opened.component!!.className.endsWith("ConnectedParametersActivity"))
        assertTrue(opened.getStringExtra("chassis") == "C7")
    }
}
